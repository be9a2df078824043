/*
 * Immutable pair of a PIN text and its PinState, the element type of ChangePinState.
 */
package com.bravenex.branevel.fragment.changepin;

import kotlin.jvm.internal.Intrinsics;

public final class PinInfo {

    public final String value;

    public final PinState pinState;

    /**
     * Empty text in DEFAULT state, used by ChangePinState's reset.
     */
    public PinInfo() {
        this("", PinState.DEFAULT);
    }

    /**
     * Does the same null checks as the constructor and builds a new instance on each call; the use
     * case calls this rather than the constructor.
     */
    public static PinInfo create(String value, PinState pinState) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(pinState, "pinState");
        return new PinInfo(value, pinState);
    }

    public PinInfo(String value, PinState pinState) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(pinState, "pinState");
        this.value = value;
        this.pinState = pinState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PinInfo)) return false;
        PinInfo pinInfo = (PinInfo) other;
        if (!Intrinsics.areEqual(value, pinInfo.value)) return false;
        if (pinState != pinInfo.pinState) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return pinState.hashCode() + (value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PinInfo(value=" + value + ", pinState=" + pinState + ')';
    }
}
