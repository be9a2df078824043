/*
 * Delayed work posted to a view. Branch 0 treats the target as a SuccessFailureDialog and
 * dismisses it. Any other branch treats the target as a SecurityFragment and replays the online
 * indicator forwards, then attaches an IndicatorAnimationListener with branch 1. The target's type
 * must match the branch, or the cast throws a ClassCastException.
 */
package com.bravenex.branevel.fragment.centrals.security;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bravenex.branevel.R;
import com.bravenex.branevel.dialog.SuccessFailureDialog;
import com.airbnb.lottie.LottieAnimationView;

public final class SecurityRunnable implements Runnable {
    // Selects which of the shared tasks runs.
    public final int branch;
    public final Fragment target;

    public SecurityRunnable(int branch, Fragment target) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void run() {
        int branch = this.branch;
        Fragment target = this.target;
        switch (branch) {
            case 0:
                // This is only valid when the runnable was created with a SuccessFailureDialog as
                // its target.
                DialogFragment dialog = (SuccessFailureDialog) target;
                dialog.dismiss();
                return;
            default:
                SecurityFragment fragment = (SecurityFragment) target;
                // The runnable runs some time after it was posted, so each lookup is null-checked,
                // and a missing view is skipped step by step.
                LottieAnimationView indicator = (LottieAnimationView)fragment.findCachedView(R.id.security_online_indicator);
                if (indicator != null) {
                    // Frames 0 to 17 cover more than the 0 to 7 range the reverse animation used,
                    // so this replays the longer forward sequence.
                    indicator.setMinAndMaxFrame(0, 17);
                }

                indicator = (LottieAnimationView)fragment.findCachedView(R.id.security_online_indicator);
                if (indicator != null) {
                    // This resets the speed to normal forwards, since SecurityClickListener set
                    // the same view to -1.
                    indicator.setSpeed(1.0F);
                }

                indicator = (LottieAnimationView)fragment.findCachedView(R.id.security_online_indicator);
                if (indicator != null) {
                    indicator.playAnimation();
                }

                indicator = (LottieAnimationView)fragment.findCachedView(R.id.security_online_indicator);
                if (indicator != null) {
                    // Branch 1 makes the indicator clickable again when this replay ends, which
                    // closes the cycle that a tap started.
                    IndicatorAnimationListener indicatorAnimationListener = new IndicatorAnimationListener(fragment, 1);
                    indicator.addAnimatorListener(indicatorAnimationListener);
                }
        }

    }
}
