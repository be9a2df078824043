package com.bravenex.branevel.fragment.centrals;

import android.view.View;

import androidx.recyclerview.widget.w1_2;

public final class CentralsAdapter extends w1_2 {
    /**
     * Holds one inflated device row.
     */
    public CentralsAdapter(View view) {
        super(view);
    }
}
