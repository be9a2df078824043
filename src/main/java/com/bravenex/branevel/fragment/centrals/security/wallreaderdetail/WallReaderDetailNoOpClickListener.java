/*
 * A click listener whose onClick leaves the view and all state untouched.
 */
package com.bravenex.branevel.fragment.centrals.security.wallreaderdetail;

import android.view.View;

public final class WallReaderDetailNoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Clicks are intentionally ignored.
    }
}
