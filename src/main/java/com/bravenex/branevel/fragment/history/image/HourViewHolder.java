/*
 * Holds the hour label of one cell in the hour list.
 */
package com.bravenex.branevel.fragment.history.image;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravenex.branevel.R;

public final class HourViewHolder extends RecyclerView.ViewHolder {
    // Read by other classes only to trigger class initialization.
    public static final int CLASS_INIT;
    public final TextView hourText;

    static {
        CLASS_INIT = 0;
    }

    public HourViewHolder(View view) {
        super(view);
        // Unlike the other holders, this lookup result is not checked. A layout without this id
        // leaves hourText null, and binding then fails on setText.
        this.hourText = (TextView) view.findViewById(R.id.item_camera_image_history_hour_text);
    }
}
