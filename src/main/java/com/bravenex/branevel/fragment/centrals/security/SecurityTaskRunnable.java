/*
 * Deferred task for the security fragment, posted on its handler, whose index picks one of two
 * jobs. Index 0 finishes a completed press-and-hold: it clears shouldAnimate and dispatches
 * ArmDisarmSystem for the current entity to the store. Any other index dispatches ResetSystem and
 * calls the fragment's onReset, but only if the fragment is still added.
 */
package com.bravenex.branevel.fragment.centrals.security;

import com.bravenex.branevel.redux.AppStore;
import com.bravenex.branevel.redux.ArmDisarmSystem;
import com.bravenex.branevel.redux.ResetSystem;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityTaskRunnable implements Runnable {
    public final int index;
    public final BottomSystemSecurityFragment fragment;

    public SecurityTaskRunnable(BottomSystemSecurityFragment bottomSystemSecurityFragment, int i2) {
        this.index = i2;
        this.fragment = bottomSystemSecurityFragment;
    }

    @Override
    public final void run() {
        int i2 = this.index;
        BottomSystemSecurityFragment bottomSystemSecurityFragment = this.fragment;
        switch (i2) {
            // Clearing shouldAnimate first makes the touch listener ignore further touches until
            // the flag is set again. If the store was never assigned, this throws instead of
            // silently dropping the action.
            case 0:
                int i3 = BottomSystemSecurityFragment.initialState;
                Intrinsics.checkNotNullParameter(bottomSystemSecurityFragment, "this$0");
                bottomSystemSecurityFragment.shouldAnimate = false;
                AppStore appStore = bottomSystemSecurityFragment.store;
                if (appStore != null) {
                    appStore.dispatch(new ArmDisarmSystem(bottomSystemSecurityFragment.getEntity()));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("store");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(bottomSystemSecurityFragment, "this$0");
                // isAdded guards the delayed reset: if the fragment was removed before the task
                // ran, nothing is dispatched and onReset is not called.
                if (bottomSystemSecurityFragment.isAdded()) {
                    AppStore appStore2 = bottomSystemSecurityFragment.store;
                    if (appStore2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("store");
                        throw null;
                    }
                    appStore2.dispatch(ResetSystem.INSTANCE);
                    bottomSystemSecurityFragment.onReset();
                    return;
                }
                return;
        }
    }
}
