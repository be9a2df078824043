package com.bravenex.branevel.fragment.add;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Passes a null view to the superclass.
     */
    protected BaseViewHolder() {
        super(null);
    }

    protected BaseViewHolder(View view) {
        super(view);
    }
}
