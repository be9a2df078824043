/*
 * Reports each change in a view's bottom system window inset to a callback as a
 * KeyboardVisibilityChanged event, remembering the last reported inset between calls.
 */
package com.bravenex.branevel.keyboard;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Helper class that dispatches [KeyboardVisibilityChanged] events.
 */
public final class KeyboardInsetsListener implements View.OnApplyWindowInsetsListener {
    public int lastInset;
    public final Function1<? super KeyboardVisibilityChanged, Unit> listener;

    public KeyboardInsetsListener(ActivityViewHolder activityViewHolder, Function1<? super KeyboardVisibilityChanged, Unit> listener) {
        this.listener = listener;
    }

    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(insets, "insets");
        int inset = insets.getSystemWindowInsetBottom();
        int i = this.lastInset;
        if (inset != i) {
            // Visible means the inset grew: 0 to 840 gives visible true, inset 840, previous 0; a
            // later 0 gives visible false, previous 840. lastInset updates only after the callback
            // returns.
            this.listener.invoke(new KeyboardVisibilityChanged(inset > i, inset, i));
            this.lastInset = inset;
        }
        // Passes the insets on with left and right set to 0, top and bottom kept.
        WindowInsets replaceSystemWindowInsets = insets.replaceSystemWindowInsets(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
        Intrinsics.checkNotNullExpressionValue(replaceSystemWindowInsets, "insets.replaceSystemWind\u2026InsetBottom\n            )");
        return replaceSystemWindowInsets;
    }
}
