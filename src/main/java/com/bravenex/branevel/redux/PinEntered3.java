/*
 * PIN action carrying the entered PIN string, which the constructor rejects if null; it defines no
 * equals, hashCode or toString of its own.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;

public final class PinEntered3 extends PinAction {
    public final String pin;

    public PinEntered3(String pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        this.pin = pin;
    }
}
