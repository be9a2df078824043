/*
 * Adapts a stored function into a long-click listener. On a long click it passes the captured lock
 * entity to the function and reports the event as consumed. Both branches behave the same, so the
 * branch value changes nothing here.
 */
package com.bravenex.branevel.fragment.centrals.security;

import android.view.View;

import com.bravenex.branevel.database.entity.LockEntity;

import functions.ActionFunction;

public final class LockLongClickListener implements View.OnLongClickListener {
    // Selects which of the shared handlers runs.
    public final int branch;
    public final ActionFunction longClickListener;
    public final LockEntity entity;

    public LockLongClickListener(ActionFunction longClickListener, LockEntity entity, int branch) {
        this.branch = branch;
        this.longClickListener = longClickListener;
        this.entity = entity;
    }

    @Override
    public final boolean onLongClick(View view) {
        int branch = this.branch;
        LockEntity entity = this.entity;
        ActionFunction longClickListener = this.longClickListener;
        switch (branch) {
            case 0:
                // Returning true tells Android the long press was handled, so no normal click is
                // delivered for the same touch.
                longClickListener.invoke(entity);
                return true;
            default:
                longClickListener.invoke(entity);
                return true;
        }
    }
}
