/*
 * Turns taps into store dispatches of OpenLock for the lock held in the fragment's navigation
 * arguments. The action number fixed at construction picks the flag. Actions 0 and 1 both send
 * false, and any other value sends true. The reducer returns global state unchanged for OpenLock,
 * so reduce does no work for this tap.
 */
package com.bravenex.branevel.fragment.centrals.security.lockdetail;

import android.view.View;

import com.bravenex.branevel.redux.OpenLock;

import kotlin.jvm.internal.Intrinsics;

public final class LockDetailClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor, so a given listener always sends the same flag.
     */
    public final int action;
    public final LockDetailFragment fragment;

    public LockDetailClickListener(LockDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        int action = this.action;
        LockDetailFragment lockDetailFragment = this.fragment;
        // Example: new LockDetailClickListener(f, 2) dispatches OpenLock(lock, true), while action
        // 0 or 1 dispatches OpenLock(lock, false).
        switch (action) {
            case 0: {
                int index = LockDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(lockDetailFragment, "this$0");
                lockDetailFragment.getStore().dispatch(new OpenLock(lockDetailFragment.getArgs().lock, false));
                return;
            }
            case 1: {
                int index = LockDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(lockDetailFragment, "this$0");
                lockDetailFragment.getStore().dispatch(new OpenLock(lockDetailFragment.getArgs().lock, false));
                return;
            }
            default: {
                int index = LockDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(lockDetailFragment, "this$0");
                lockDetailFragment.getStore().dispatch(new OpenLock(lockDetailFragment.getArgs().lock, true));
                return;
            }
        }
    }
}
