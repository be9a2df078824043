/*
 * Shows the press-and-hold hint. If the captured view is on screen, it sets the instructions text
 * for the current state, makes the text visible and starts the fragment's slide-from-top
 * animation. The touch listener removes this task from the handler on press.
 */
package com.bravenex.branevel.fragment.centrals.security;

import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatTextView;

import com.bravenex.branevel.R;

import kotlin.jvm.internal.Intrinsics;

public final class ShowInstructionsRunnable implements Runnable {
    public final View view;
    public final BottomSystemSecurityFragment fragment;

    public ShowInstructionsRunnable(View view, BottomSystemSecurityFragment bottomSystemSecurityFragment) {
        this.view = view;
        this.fragment = bottomSystemSecurityFragment;
    }

    @Override
    public final void run() {
        int i2 = BottomSystemSecurityFragment.initialState;
        View view = this.view;
        Intrinsics.checkNotNullParameter(view, "$view");
        BottomSystemSecurityFragment bottomSystemSecurityFragment = this.fragment;
        Intrinsics.checkNotNullParameter(bottomSystemSecurityFragment, "this$0");
        // isShown is true only when the view and every ancestor up to the window are visible. A
        // task that fires after the screen is hidden or detached therefore changes nothing.
        if (view.isShown()) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) bottomSystemSecurityFragment.findCachedView(R.id.system_security_instructions);
            // When not secured, the text is system_security_instructions; when secured, it is
            // system_security_instructions_reverse.
            appCompatTextView.setText(bottomSystemSecurityFragment.getString(!bottomSystemSecurityFragment.getEntity().isSecured() ? R.string.system_security_instructions : R.string.system_security_instructions_reverse));
            appCompatTextView.setVisibility(View.VISIBLE);
            Animation animation = bottomSystemSecurityFragment.slideFromTopAnimation;
            // If slideFromTopAnimation was never assigned, this throws
            // UninitializedPropertyAccessException instead of showing the text without animation.
            if (animation == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fadeFromTopAnimation");
                throw null;
            }
            appCompatTextView.startAnimation(animation);
        }
    }
}
