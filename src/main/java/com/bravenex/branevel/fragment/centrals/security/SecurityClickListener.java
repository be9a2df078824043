/*
 * Handles clicks for two controls. Branch 0 logs the fragment out. Any other branch starts the
 * online indicator's reverse animation and attaches an IndicatorAnimationListener with branch 2.
 * When the reverse animation ends, that listener schedules the forward replay.
 */
package com.bravenex.branevel.fragment.centrals.security;

import android.view.View;

import com.bravenex.branevel.R;
import com.airbnb.lottie.LottieAnimationView;

public final class SecurityClickListener implements View.OnClickListener {
    // Selects which of the shared handlers runs.
    public final int branch;
    public final SecurityFragment fragment;

    public SecurityClickListener(SecurityFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SecurityFragment fragment = this.fragment;
        switch (branch) {
            case 0:
                fragment.logout();
                return;
            // Clicks are turned off before the animation starts, so repeated taps cannot restart
            // the cycle. They come back on only when the forward replay ends and
            // IndicatorAnimationListener branch 1 runs.
            default:
                // Plays the online indicator backwards over its first frames.
                ((LottieAnimationView)fragment.findCachedView(R.id.security_online_indicator)).setClickable(false);
                ((LottieAnimationView)fragment.findCachedView(R.id.security_online_indicator)).setMinAndMaxFrame(0, 7);
                ((LottieAnimationView)fragment.findCachedView(R.id.security_online_indicator)).setSpeed(-1.0F);
                ((LottieAnimationView)fragment.findCachedView(R.id.security_online_indicator)).playAnimation();
                LottieAnimationView indicator = (LottieAnimationView)fragment.findCachedView(R.id.security_online_indicator);
                // Branch 2 selects the default case of IndicatorAnimationListener, which posts the
                // delayed forward replay instead of re-enabling clicks.
                IndicatorAnimationListener listener = new IndicatorAnimationListener(fragment, 2);
                indicator.addAnimatorListener(listener);
                return;
        }
    }
}
