/*
 * Immutable PinAction2 carrying an entered PIN String. It compares and hashes by String value, so
 * equal text means equal actions.
 */
package com.bravenex.branevel.redux;

import app.color.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class PinEntered4 extends PinAction2 {

    public final String enteredPin;
    public PinEntered4(final String enteredPin) {
        // A null PIN is rejected here, so hashCode can dereference enteredPin without checking it.
        Intrinsics.checkNotNullParameter(enteredPin, "enteredPin");
        this.enteredPin = enteredPin;
    }

    @Override
    public final String toString() {
        // The label reads EnterPin, the same text that the EnterPin class produces.
        return StringHelpers.appendAndBuild(new StringBuilder("EnterPin(enteredPin="), enteredPin, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PinEntered4)) return false;
        PinEntered4 that = (PinEntered4) o;
        if (!Intrinsics.areEqual(enteredPin, that.enteredPin)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return enteredPin.hashCode();
    }
}
