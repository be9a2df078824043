package com.bravenex.branevel.fragment.centrals.security;

import android.view.View;

/**
 * Consumes a long click without doing anything else.
 */
public final class NoOpLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View v) {
        // Returning true marks the long click handled, so no click follows.
        return true;
    }
}
