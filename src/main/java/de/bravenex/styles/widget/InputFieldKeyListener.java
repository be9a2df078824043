/*
 * Passes key events from the input to AbusInputField.keyListener, a function of key code and event
 * that is read on each key. When none is set, it returns false, so the event goes on to the view's
 * normal key handling.
 */
package de.bravenex.styles.widget;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class InputFieldKeyListener implements View.OnKeyListener {
    public final AbusInputField field;

    public InputFieldKeyListener(AbusInputField abusInputField) {
        this.field = abusInputField;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        int i = AbusInputField.INITIAL_STATE;
        AbusInputField field = this.field;
        Intrinsics.checkNotNullParameter(field, "this$0");
        Function2<? super Integer, ? super KeyEvent, Boolean> effectFunction = field.keyListener;
        boolean z = false;
        if (effectFunction != null) {
            Intrinsics.checkNotNullExpressionValue(event, "event");
            // The function's result decides whether the event counts as consumed; true stops
            // further handling.
            z = ((Boolean) effectFunction.invoke(Integer.valueOf(keyCode), event)).booleanValue();
        }
        return z;
    }
}
