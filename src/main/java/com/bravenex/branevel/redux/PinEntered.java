/*
 * A PinAction carrying one PIN string; the constructor rejects null before storing it.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;

public final class PinEntered extends PinAction {
    public final String pin;

    public PinEntered(String pin) {
        super();
        Intrinsics.checkNotNullParameter(pin, "pin");
        this.pin = pin;
    }
}
