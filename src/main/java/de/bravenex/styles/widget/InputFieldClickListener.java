/*
 * Click handler for an AbusInputField, with two modes chosen by type. Mode 0 moves focus to the
 * input: at once when it is laid out, otherwise after its next layout change. When the window is
 * not focused yet, it waits for window focus through a listener. Any other mode clears the input's
 * text.
 */
package de.bravenex.styles.widget;

import android.view.View;

import androidx.appcompat.widget.v2_2;
import androidx.core.view.ViewCompat;
import androidx.core.view.y0_2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.internal.n_2;

import focus.ViewWindowFocusListener;

import java.util.WeakHashMap;

public final class InputFieldClickListener implements View.OnClickListener {
    public final int type;
    public final AbusInputField field;

    public InputFieldClickListener(AbusInputField abusInputField, int i) {
        this.type = i;
        this.field = abusInputField;
    }

    @Override
    public final void onClick(View v) {
        int i = this.type;
        AbusInputField field = this.field;
        switch (i) {
            case 0:
                int i_2 = AbusInputField.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(field, "this$0");
                ActionDoneClearFocusEditText appCompatEditText = (ActionDoneClearFocusEditText) field.binding.b;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText, "binding.abusInput");
                WeakHashMap weakHashMap = y0_2.a;
                // Focus the input once it is laid out and its window has focus
                if (ViewCompat.isLaidOut(appCompatEditText) && !appCompatEditText.isLayoutRequested()) {
                    // Asking for focus comes first. The posted step runs only if the request
                    // worked and the window already has focus.
                    appCompatEditText.requestFocus();
                    if (appCompatEditText.hasWindowFocus()) {
                        if (appCompatEditText.isFocused()) {
                            appCompatEditText.post(new n_2(appCompatEditText, 1));
                            return;
                        }
                        return;
                    }
                    // Without window focus, a listener on the view tree observer takes over once
                    // the window gains it.
                    appCompatEditText.getViewTreeObserver().addOnWindowFocusChangeListener(new ViewWindowFocusListener(appCompatEditText));
                    return;
                }
                // Not laid out yet, or a layout is pending, so the work waits for the next layout
                // change.
                appCompatEditText.addOnLayoutChangeListener(new v2_2(appCompatEditText, 4));
                return;
            default:
                int i_3 = AbusInputField.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(field, "this$0");
                ((ActionDoneClearFocusEditText) field.binding.b).setText((CharSequence) null);
                return;
        }
    }
}
