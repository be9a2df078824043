/*
 * Click listener that toggles one of three filters on a shared LocksFilter, picked by a code fixed
 * at construction.
 */
package com.bravenex.branevel.widget;

import android.view.View;

public final class LocksFilterClickListener implements View.OnClickListener {
    // Selects which filter toggle this listener triggers
    public final int filterType;
    public final LocksFilter filter;

    public LocksFilterClickListener(LocksFilter filter, int filterType) {
        this.filterType = filterType;
        this.filter = filter;
    }

    public final void onClick(View view) {
        // 0 toggles Wapplox and 1 toggles alarm, while any other value, negatives included,
        // toggles the Proxtag reader filter.
        switch(this.filterType) {
            case 0:
                LocksFilter.toggleWapploxFilter(this.filter);
                break;
            case 1:
                LocksFilter.toggleAlarmFilter(this.filter);
                break;
            default:
                LocksFilter.toggleProxtagReaderFilter(this.filter);
                break;
        }

    }
}
