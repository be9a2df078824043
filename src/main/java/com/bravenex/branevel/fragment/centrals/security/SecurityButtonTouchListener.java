/*
 * Implements press-and-hold on the security button. On ACTION_DOWN it shows a blue background that
 * grows by circular reveal over four seconds, swaps the pulse drawable for the current state,
 * hides the title, subtitle and instructions, and posts the fragment's initialAction on its
 * handler after 4000 ms. On ACTION_UP or ACTION_CANCEL it removes that task, hides the background,
 * shows the texts again with the slide-in animation, and restores the old pulse drawable. A
 * release before four seconds therefore prevents the task from running. The fragment's
 * shouldAnimate flag gates all of this, and SecurityTaskRunnable's index-0 branch clears that
 * flag.
 */
package com.bravenex.branevel.fragment.centrals.security;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bravenex.branevel.App;
import com.bravenex.branevel.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only the fragment. All views, drawables, the handler and the pending task are read from
 * the fragment on each event, so they must be set up before the first touch.
 */
public final class SecurityButtonTouchListener implements View.OnTouchListener {
    public final BottomSystemSecurityFragment fragment;

    public SecurityButtonTouchListener(BottomSystemSecurityFragment bottomSystemSecurityFragment) {
        this.fragment = bottomSystemSecurityFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i2 = BottomSystemSecurityFragment.initialState;
        BottomSystemSecurityFragment bottomSystemSecurityFragment = this.fragment;
        Intrinsics.checkNotNullParameter(bottomSystemSecurityFragment, "this$0");
        // When shouldAnimate is false, every event is ignored, but the method still returns true.
        // The touch is therefore consumed, and the button gets no other touch handling.
        if (bottomSystemSecurityFragment.shouldAnimate) {
            int action = motionEvent.getAction();
            Handler handler = bottomSystemSecurityFragment.handler;
            SecurityTaskRunnable securityTaskRunnable = bottomSystemSecurityFragment.initialAction;
            // ACTION_DOWN starts the hold. ACTION_MOVE and any other action fall through both
            // branches and change nothing.
            if (action == MotionEvent.ACTION_DOWN) {
                View findCachedView = bottomSystemSecurityFragment.findCachedView(R.id.system_security_blue_background);
                Intrinsics.checkNotNullExpressionValue(findCachedView, "system_security_blue_background");
                findCachedView.setVisibility(View.VISIBLE);
                int[] iArr = new int[2];
                ((AppCompatImageButton) bottomSystemSecurityFragment.findCachedView(R.id.system_security_button)).getLocationOnScreen(iArr);
                // Center x is the button's screen x plus half its width, and center y is half the
                // background height plus 25 dp. The radius grows from half the button width to 200
                // dp plus half the width plus 25 dp. Example: with density 2, a 100 px button at x
                // 300 and a 400 px background, the center is (350, 250) and the radius goes from
                // 50 to 500 px.
                Animator animator = ViewAnimationUtils.createCircularReveal(bottomSystemSecurityFragment.findCachedView(R.id.system_security_blue_background), iArr[0] + ((AppCompatImageButton) bottomSystemSecurityFragment.findCachedView(R.id.system_security_button)).getWidth() / 2, bottomSystemSecurityFragment.findCachedView(R.id.system_security_blue_background).getHeight() / 2 + ((int) (App.displayDensity * 25.0f)), ((AppCompatImageButton) bottomSystemSecurityFragment.findCachedView(R.id.system_security_button)).getWidth() / 2, (App.displayDensity * 200.0f) + ((AppCompatImageButton) bottomSystemSecurityFragment.findCachedView(R.id.system_security_button)).getWidth() / 2 + ((int) (App.displayDensity * 25.0f)));
                animator.setInterpolator(new LinearInterpolator());
                // 4000 ms matches the delay used when posting the task below, so the reveal
                // reaches full size as the task becomes due.
                animator.setDuration(4000L);
                animator.start();
                AppCompatImageView pulseView = (AppCompatImageView) bottomSystemSecurityFragment.findCachedView(R.id.system_security_button_pulse);
                Drawable drawable;
                // While secured, the pulse uses the gray drawable; otherwise it uses the white
                // one. If the chosen drawable was never assigned, this throws
                // UninitializedPropertyAccessException instead of setting a null background.
                if (bottomSystemSecurityFragment.getEntity().isSecured()) {
                    drawable = bottomSystemSecurityFragment.innerGrayDrawable;
                    if (drawable == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("innerGrayDrawable");
                        throw null;
                    }
                } else {
                    drawable = bottomSystemSecurityFragment.innerWhiteDrawable;
                    if (drawable == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("innerWhiteDrawable");
                        throw null;
                    }
                }
                pulseView.setBackground(drawable);
                // Keeps the button drawn as pressed for the length of the hold, and the release
                // branch undoes it.
                view.setPressed(true);
                // The fragment's initialAction runs after four seconds unless the release branch
                // removes it first. A second ACTION_DOWN without a release between them would post
                // it again.
                handler.postDelayed(securityTaskRunnable, 4000L);
                ShowInstructionsRunnable showInstructionsRunnable = bottomSystemSecurityFragment.pulseRunnable;
                if (showInstructionsRunnable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instructionRunnable");
                    throw null;
                }
                // Removes the pending instructions task (pulseRunnable) so the hint cannot
                // reappear during the hold. The hint's running animation is then cleared before
                // the view is hidden.
                handler.removeCallbacks(showInstructionsRunnable);
                ((AppCompatTextView) bottomSystemSecurityFragment.findCachedView(R.id.system_security_instructions)).clearAnimation();
                View findCachedView2 = bottomSystemSecurityFragment.findCachedView(R.id.system_security_instructions);
                Intrinsics.checkNotNullExpressionValue(findCachedView2, "system_security_instructions");
                findCachedView2.setVisibility(View.GONE);
                View findCachedView3 = bottomSystemSecurityFragment.findCachedView(R.id.system_security_subtitle);
                Intrinsics.checkNotNullExpressionValue(findCachedView3, "system_security_subtitle");
                findCachedView3.setVisibility(View.GONE);
                View findCachedView4 = bottomSystemSecurityFragment.findCachedView(R.id.system_security_title);
                Intrinsics.checkNotNullExpressionValue(findCachedView4, "system_security_title");
                findCachedView4.setVisibility(View.GONE);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                bottomSystemSecurityFragment.findCachedView(R.id.system_security_blue_background).clearAnimation();
                View findCachedView5 = bottomSystemSecurityFragment.findCachedView(R.id.system_security_blue_background);
                Intrinsics.checkNotNullExpressionValue(findCachedView5, "system_security_blue_background");
                findCachedView5.setVisibility(View.GONE);
                view.setPressed(false);
                handler.removeCallbacks(securityTaskRunnable);
                View findCachedView6 = bottomSystemSecurityFragment.findCachedView(R.id.system_security_title);
                Intrinsics.checkNotNullExpressionValue(findCachedView6, "system_security_title");
                findCachedView6.setVisibility(View.VISIBLE);
                View findCachedView7 = bottomSystemSecurityFragment.findCachedView(R.id.system_security_subtitle);
                Intrinsics.checkNotNullExpressionValue(findCachedView7, "system_security_subtitle");
                findCachedView7.setVisibility(View.VISIBLE);
                View findCachedView8 = bottomSystemSecurityFragment.findCachedView(R.id.system_security_instructions);
                Intrinsics.checkNotNullExpressionValue(findCachedView8, "system_security_instructions");
                findCachedView8.setVisibility(View.VISIBLE);
                // Restores the title, subtitle and instructions, then replays the slide-from-top
                // animation on the instructions. It throws if that animation was never assigned.
                AppCompatTextView instructionsView = (AppCompatTextView) bottomSystemSecurityFragment.findCachedView(R.id.system_security_instructions);
                Animation animation = bottomSystemSecurityFragment.slideFromTopAnimation;
                if (animation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fadeFromTopAnimation");
                    throw null;
                }
                instructionsView.startAnimation(animation);
                AppCompatImageView pulseView = (AppCompatImageView) bottomSystemSecurityFragment.findCachedView(R.id.system_security_button_pulse);
                // Puts back the pulse drawable saved in oldPulseColor, undoing the gray or white
                // swap made on press.
                Drawable drawable = bottomSystemSecurityFragment.oldPulseColor;
                if (drawable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("oldPulseColor");
                    throw null;
                }
                pulseView.setBackground(drawable);
            }
        }
        return true;
    }
}
