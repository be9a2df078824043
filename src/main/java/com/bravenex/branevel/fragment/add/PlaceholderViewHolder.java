package com.bravenex.branevel.fragment.add;

import android.view.View;

/**
 * Row of a central that is listed but not available; it binds nothing.
 */
public final class PlaceholderViewHolder extends BaseViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
