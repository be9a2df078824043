/*
 * An action that carries one pin string, which is rejected at construction if null.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;

public final class PinEntered2 extends PinAction {
    public final String pin;

    public PinEntered2(String pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        this.pin = pin;
    }

}
