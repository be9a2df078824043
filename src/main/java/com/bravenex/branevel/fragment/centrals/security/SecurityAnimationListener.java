/*
 * Listens to an animation on the security fragment. At its start the blue background is hidden. At
 * its end the toolbar's end icon gets a bounce listener, and a reset task is scheduled 1.5 seconds
 * later on the fragment's handler. The reset only takes effect if the fragment is still added when
 * the task runs.
 */
package com.bravenex.branevel.fragment.centrals.security;

import android.view.View;
import android.view.animation.Animation;

import com.bravenex.branevel.R;

import de.bravenex.styles.widget.AbusToolbar;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityAnimationListener implements Animation.AnimationListener {
    public final BottomSystemSecurityFragment fragment;

    public SecurityAnimationListener(BottomSystemSecurityFragment bottomSystemSecurityFragment) {
        this.fragment = bottomSystemSecurityFragment;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        BottomSystemSecurityFragment bottomSystemSecurityFragment = this.fragment;
        ((AbusToolbar) bottomSystemSecurityFragment.findCachedView(R.id.system_security_toolbar)).setOnEndIconListener(BounceAnimationEndAction.INSTANCE);
        bottomSystemSecurityFragment.handler.postDelayed(new SecurityTaskRunnable(bottomSystemSecurityFragment, 1), 1500L);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        BottomSystemSecurityFragment bottomSystemSecurityFragment = this.fragment;
        bottomSystemSecurityFragment.findCachedView(R.id.system_security_blue_background).clearAnimation();
        View viewFindCachedView = bottomSystemSecurityFragment.findCachedView(R.id.system_security_blue_background);
        Intrinsics.checkNotNullExpressionValue(viewFindCachedView, "system_security_blue_background");
        viewFindCachedView.setVisibility(View.GONE);
    }
}
