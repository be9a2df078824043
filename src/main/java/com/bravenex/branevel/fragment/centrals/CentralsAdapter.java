package com.bravenex.branevel.fragment.centrals;

import androidx.recyclerview.widget.w1_2;

public final class CentralsAdapter extends w1_2 {
    /**
     * Protected in a final class, so only code in this package can create it.
     */
    protected CentralsAdapter() {
        super(null);
    }
}
