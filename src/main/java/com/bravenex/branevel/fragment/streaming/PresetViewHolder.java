/*
 * View holder for a preset row that looks up its title TextView once, so binding sets text without
 * searching the view again.
 */
package com.bravenex.branevel.fragment.streaming;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravenex.branevel.R;

public final class PresetViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;

    public PresetViewHolder(View view) {
        super(view);
        this.title = (TextView) view.findViewById(R.id.item_preset_title);
    }
}
