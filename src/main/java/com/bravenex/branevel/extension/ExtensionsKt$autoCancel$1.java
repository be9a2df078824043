package com.bravenex.branevel.extension;

import android.view.ViewPropertyAnimator;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.v_2;
import androidx.lifecycle.x_2;

import com.bravenex.branevel.fragment.centrals.security.lockdetail.LockDetailFragment;

/**
 * Lifecycle observer that stops the animator when the owning fragment is destroyed, so the
 * animation cannot outlive it.
 */
public final class ExtensionsKt$autoCancel$1 implements v_2 {

    public final x_2 lifecycleOwner;
    public final ViewPropertyAnimator animator;

    public ExtensionsKt$autoCancel$1(ViewPropertyAnimator viewPropertyAnimator, LockDetailFragment lockDetailFragment) {
        this.lifecycleOwner = lockDetailFragment;
        this.animator = viewPropertyAnimator;
    }

    @Override
    public final void a(x_2 source, Lifecycle$Event event) {
        // Cancels the animation once the owner is destroyed
        if (event == Lifecycle$Event.ON_DESTROY) {
            yd.a_2 tree = yd.b_2.a;
            Object[] args = new Object[0];
            tree.getClass();
            yd.a_2.d(args);
            // Unregisters before cancelling, so the observer runs this teardown at most once.
            this.lifecycleOwner.k().b(this);
            this.animator.cancel();
        }
    }
}
