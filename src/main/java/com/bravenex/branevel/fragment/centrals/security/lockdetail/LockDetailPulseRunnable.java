/*
 * Runs one of three deferred steps for the lock-detail fragment, picked by the action number. 0
 * resets the pulse view, 1 dispatches LockActionDefault, and any other value dispatches
 * LockUpdated with no open time.
 */
package com.bravenex.branevel.fragment.centrals.security.lockdetail;

import com.bravenex.branevel.R;
import com.bravenex.branevel.redux.LockActionDefault;
import com.bravenex.branevel.redux.LockUpdated;

import kotlin.jvm.internal.Intrinsics;

public final class LockDetailPulseRunnable implements Runnable {
    public final int action;
    public final LockDetailFragment fragment;

    public LockDetailPulseRunnable(LockDetailFragment lockDetailFragment, int action) {
        this.action = action;
        this.fragment = lockDetailFragment;
    }

    public final void run() {
        int action = this.action;
        LockDetailFragment lockDetailFragment = this.fragment;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(lockDetailFragment, "this$0");
                // The cached lookup can return null, and then the reset is skipped.
                if (lockDetailFragment.findViewCached(R.id.lockDetail_pulseView) != null) {
                    lockDetailFragment.findViewCached(R.id.lockDetail_pulseView).setScaleX(1.0f);
                    lockDetailFragment.findViewCached(R.id.lockDetail_pulseView).setScaleY(1.0f);
                    // Puts the view back to full size at 0.75 opacity.
                    lockDetailFragment.findViewCached(R.id.lockDetail_pulseView).setAlpha(0.75f);
                    return;
                }
                return;
            case 1: {
                int index = LockDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(lockDetailFragment, "this$0");
                // The reducer turns NoneState into PendingState for this action and keeps any
                // other status.
                lockDetailFragment.getStore().dispatch(LockActionDefault.instance);
                return;
            }
            default: {
                int index = LockDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(lockDetailFragment, "this$0");
                // A null open time makes the reducer set NoneState, unless the current status is
                // null or PendingState, in which case it sets PendingState.
                lockDetailFragment.getStore().dispatch(new LockUpdated(null));
                return;
            }
        }
    }
}
