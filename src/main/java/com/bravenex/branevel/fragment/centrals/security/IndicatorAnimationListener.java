/*
 * Drives the end of each step in the online indicator's animation cycle. When an animation ends,
 * the listener first detaches itself from the indicator. If the fragment is still resumed,
 * branches 0 and 1 make the indicator clickable again. Any other branch schedules a
 * SecurityRunnable to replay it forwards. Taken with SecurityClickListener and SecurityRunnable, a
 * tap plays the reverse animation (branch 2), and after 3000 ms the forward replay runs (branch
 * 1). When that replay ends, taps are accepted again.
 */
package com.bravenex.branevel.fragment.centrals.security;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.bravenex.branevel.R;
import com.airbnb.lottie.LottieAnimationView;

public final class IndicatorAnimationListener extends AnimatorListenerAdapter {
    // Selects which of the shared handlers runs.
    public final int branch;
    /**
     * Used both to look up the indicator view and to check isResumed before touching it.
     */
    public final SecurityFragment fragment;

    @Override
    public final void onAnimationEnd(Animator animator) {
        boolean resumed = false;
        int branch = this.branch;
        SecurityFragment fragment = this.fragment;
        switch (branch) {
            case 0:
                LottieAnimationView indicator = (LottieAnimationView)fragment.findCachedView(R.id.security_online_indicator);
                if (indicator != null) {
                    // Each step adds a new listener to the same view, so removing this one keeps
                    // it from firing again on later plays of the indicator.
                    indicator.removeAnimatorListener(this);
                }

                // A stopped or paused fragment is left alone, so its indicator stays unclickable.
                if (fragment.isResumed()) {
                    resumed = true;
                }

                if (resumed) {
                    // The view is looked up again and null-checked, so a missing view is skipped
                    // rather than dereferenced.
                    indicator = (LottieAnimationView)fragment.findCachedView(R.id.security_online_indicator);
                    if (indicator != null) {
                        indicator.setClickable(true);
                    }
                }

                return;
            case 1:
                LottieAnimationView onlineIndicator = (LottieAnimationView)fragment.findCachedView(R.id.security_online_indicator);
                if (onlineIndicator != null) {
                    onlineIndicator.removeAnimatorListener(this);
                }

                if (fragment.isResumed()) {
                    resumed = true;
                }

                if (resumed) {
                    onlineIndicator = (LottieAnimationView)fragment.findCachedView(R.id.security_online_indicator);
                    if (onlineIndicator != null) {
                        onlineIndicator.setClickable(true);
                    }
                }

                return;
            // Reached with branch 2, which SecurityClickListener passes after it starts the
            // reverse animation.
            default:
                LottieAnimationView view = (LottieAnimationView)fragment.findCachedView(R.id.security_online_indicator);
                if (view != null) {
                    view.removeAnimatorListener(this);
                }

                if (fragment.isResumed()) {
                    resumed = true;
                }

                if (resumed) {
                    // For example, the reverse animation ends, this posts the runnable, and about
                    // 3000 ms later the indicator plays frames 0 to 17 forwards.
                    view = (LottieAnimationView)fragment.findCachedView(R.id.security_online_indicator);
                    if (view != null) {
                        // Replays the indicator forwards after a pause.
                        view.postDelayed(new SecurityRunnable(1, fragment), 3000L);
                    }
                }

        }
    }

    public IndicatorAnimationListener(SecurityFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }
}
