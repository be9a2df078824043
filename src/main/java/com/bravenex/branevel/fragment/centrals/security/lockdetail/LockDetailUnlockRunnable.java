/*
 * Animates the lock button into its unlocked look and then records the unlock in the store. Action
 * 0 recolors and relabels the button, scales it back to full size, and chains a second instance
 * with action 1 as the animation's end action. That instance dispatches UnlockCompletedAction with
 * the same timestamp, which the reducer stores as UnlockedState.
 */
package com.bravenex.branevel.fragment.centrals.security.lockdetail;

import android.view.ViewPropertyAnimator;

import androidx.core.content.ContextCompat;

import com.bravenex.branevel.R;
import com.bravenex.branevel.extension.ExtensionsKt;
import com.bravenex.branevel.redux.UnlockCompletedAction;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public final class LockDetailUnlockRunnable implements Runnable {
    public final int action;
    public final LockDetailFragment fragment;
    /**
     * Passed unchanged from the first step to the chained one, and then into the dispatched
     * action.
     */
    public final long timestamp;

    public LockDetailUnlockRunnable(LockDetailFragment lockDetailFragment, long timestamp, int action) {
        this.action = action;
        this.fragment = lockDetailFragment;
        this.timestamp = timestamp;
    }

    public final void run() {
        int action = this.action;
        long timestamp = this.timestamp;
        LockDetailFragment lockDetailFragment = this.fragment;
        switch (action) {
            case 0: {
                int index = LockDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(lockDetailFragment, "this$0");
                ((MaterialButton) lockDetailFragment.findViewCached(R.id.lockDetail_button)).setBackgroundTintList(ContextCompat.getColorStateList(lockDetailFragment.W(), R.color.abus_open_green));
                ((MaterialButton) lockDetailFragment.findViewCached(R.id.lockDetail_button)).setText(R.string.lock_detail_unlocked);
                // A ViewPropertyAnimator starts on its own at the next frame, so no explicit start
                // call follows this setup.
                ViewPropertyAnimator animate = ((MaterialButton) lockDetailFragment.findViewCached(R.id.lockDetail_button)).animate();
                animate.setInterpolator(new androidx.interpolator.view.animation.FastOutLinearInInterpolator());
                animate.setDuration(500L);
                animate.scaleX(1.0f);
                animate.scaleY(1.0f);
                Intrinsics.checkNotNullExpressionValue(animate, "lockDetail_button.animat…              .scaleY(1f)");
                ExtensionsKt.autoCancel(animate, lockDetailFragment);
                // An end action runs only when the animation ends normally. If the animation is
                // cancelled, UnlockCompletedAction is never dispatched.
                animate.withEndAction(new LockDetailUnlockRunnable(lockDetailFragment, timestamp, 1));
                return;
            }
            default: {
                int index = LockDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(lockDetailFragment, "this$0");
                // Reached as the end action chained from step 0, or directly when built with any
                // action other than 0.
                lockDetailFragment.getStore().dispatch(new UnlockCompletedAction(timestamp));
                return;
            }
        }
    }
}
