package com.bravenex.branevel.fragment.add;

import android.view.View;

import androidx.recyclerview.widget.w1_2;

public abstract class BaseViewHolder extends w1_2 {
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
