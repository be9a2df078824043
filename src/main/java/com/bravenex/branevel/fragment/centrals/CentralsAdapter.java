/*
 * A RecyclerView view holder that only wraps the row view passed in, with no binding logic of its
 * own.
 */
package com.bravenex.branevel.fragment.centrals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CentralsAdapter extends RecyclerView.ViewHolder {
    /**
     * Holds one inflated device row.
     */
    public CentralsAdapter(View view) {
        super(view);
    }
}
