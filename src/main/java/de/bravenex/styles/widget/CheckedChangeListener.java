/*
 * Adapts a Kotlin two-argument function to the switch's checked-change callback. AbusSwitch
 * creates it with mode 0 when a listener is set and with mode 1 after a silent change.
 */
package de.bravenex.styles.widget;

import android.widget.CompoundButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Function2<? super CompoundButton, ? super Boolean, Unit> listener;

    public CheckedChangeListener(Function2<? super CompoundButton, ? super Boolean, Unit> effectFunction, int i) {
        this.mode = i;
        this.listener = effectFunction;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int mode = this.mode;
        Function2<? super CompoundButton, ? super Boolean, Unit> effectFunction = this.listener;
        // Both branches do the same thing, passing the button and the boxed new state to the
        // function. AbusSwitch builds this class only with a non-null function.
        switch (mode) {
            case 0:
                int i = AbusSwitch.DEFAULT_FLAG;
                effectFunction.invoke(compoundButton, Boolean.valueOf(z));
                return;
            default:
                int i_2 = AbusSwitch.DEFAULT_FLAG;
                effectFunction.invoke(compoundButton, Boolean.valueOf(z));
                return;
        }
    }
}
