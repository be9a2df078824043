/*
 * Holds the views of one item_camera row, looked up once when the holder is created, so
 * CameraAdapter's bind can set title, preview, progress and retry state without repeated
 * findViewById calls.
 */
package com.bravenex.branevel.fragment.camera;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravenex.branevel.R;

public final class CameraViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout root;
    public final TextView name;
    public final ImageView preview;
    public final ProgressBar progress;
    public final ImageView retry;

    public CameraViewHolder(View view) {
        super(view);
        this.root = (FrameLayout) view.findViewById(R.id.item_camera_root);
        this.name = (TextView) view.findViewById(R.id.item_camera_name);
        this.progress = (ProgressBar) view.findViewById(R.id.item_camera_progress);
        this.preview = (ImageView) view.findViewById(R.id.item_camera_preview);
        this.retry = (ImageView) view.findViewById(R.id.item_camera_retry);
    }
}
