/*
 * Lifecycle observer that ties a ViewPropertyAnimator to a LockDetailFragment. On ON_DESTROY it
 * makes a yd.a_2.d call with an empty argument array, unregisters itself from the fragment's
 * lifecycle and cancels the animator; every other event is ignored.
 */
package com.bravenex.branevel.extension;

import android.view.ViewPropertyAnimator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bravenex.branevel.fragment.centrals.security.lockdetail.LockDetailFragment;

public final class AutoCancelObserver implements LifecycleEventObserver {

    public final LifecycleOwner lifecycleOwner;
    public final ViewPropertyAnimator animator;

    public AutoCancelObserver(ViewPropertyAnimator viewPropertyAnimator, LockDetailFragment lockDetailFragment) {
        this.lifecycleOwner = lockDetailFragment;
        this.animator = viewPropertyAnimator;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Cancels the animation once the owner is destroyed
        if (event == Lifecycle.Event.ON_DESTROY) {
            yd.a_2 tree = yd.b_2.a;
            Object[] args = new Object[0];
            tree.getClass();
            yd.a_2.d(args);
            // Removing itself before cancelling means the observer acts at most once, and the
            // fragment's lifecycle no longer holds this observer or, through it, the animator.
            this.lifecycleOwner.getLifecycle().removeObserver(this);
            this.animator.cancel();
        }
    }
}
