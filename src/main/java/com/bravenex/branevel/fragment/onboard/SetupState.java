/*
 * Immutable value holding the PIN being set, its re-entry, a validity flag for each and whether
 * the two match. copy builds a changed state from an old one and a bit mask, and equals, hashCode
 * and toString cover all five fields.
 */
package com.bravenex.branevel.fragment.onboard;

import kotlin.jvm.internal.Intrinsics;

import app.color.StringHelpers;

public final class SetupState {
    public final String pin;
    public final boolean pinValid;
    public final String reEnteredPin;
    public final boolean reEnteredPinValid;
    public final boolean pinsAreEqual;

    public SetupState(String pin, boolean pinValid, String reEnteredPin, boolean reEnteredPinValid,
            boolean pinsAreEqual) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(reEnteredPin, "reEnteredPin");
        this.pin = pin;
        this.pinValid = pinValid;
        this.reEnteredPin = reEnteredPin;
        this.reEnteredPinValid = reEnteredPinValid;
        this.pinsAreEqual = pinsAreEqual;
    }

    /**
     * Copies the state; each bit of {@code mask} set keeps the matching value of {@code state}.
     */
    public static SetupState copy(SetupState state, String pin, boolean pinValid, String reEnteredPin,
            boolean reEnteredPinValid, boolean pinsAreEqual, int mask) {
        // Bits: 1 pin, 2 pinValid, 4 reEnteredPin, 8 reEnteredPinValid, 0x10 pinsAreEqual. For
        // example mask 0x1E (30) keeps every old value except pin, which comes from the argument;
        // mask 0 takes every argument, and 0x1F returns an equal copy.
        String newPin = (mask & 1) != 0 ? state.pin : pin;
        boolean newPinValid = (mask & 2) != 0 ? state.pinValid : pinValid;
        String newReEnteredPin = (mask & 4) != 0 ? state.reEnteredPin : reEnteredPin;
        boolean newReEnteredPinValid = (mask & 8) != 0 ? state.reEnteredPinValid : reEnteredPinValid;
        boolean newPinsAreEqual = (mask & 0x10) != 0 ? state.pinsAreEqual : pinsAreEqual;
        // Dereferences state, so a null state throws NullPointerException even when mask is 0 and
        // no field was read.
        state.getClass();
        // A null pin or reEnteredPin is rejected only if it was chosen, so a null argument is
        // accepted when its bit keeps the old value.
        Intrinsics.checkNotNullParameter(newPin, "pin");
        Intrinsics.checkNotNullParameter(newReEnteredPin, "reEnteredPin");
        return new SetupState(newPin, newPinValid, newReEnteredPin, newReEnteredPinValid, newPinsAreEqual);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with factor 31; equal states give equal hashes,
        // since equals compares the same five fields.
        int result = (pin.hashCode() * 31 + (pinValid ? 1 : 0)) * 31;
        result = StringHelpers.hashScaled(reEnteredPin, result, 31);
        result = (result + (reEnteredPinValid ? 1 : 0)) * 31;
        return result + (pinsAreEqual ? 1 : 0);
    }

    @Override
    public final String toString() {
        return StringHelpers.appendAndBuild(new StringBuilder("State(pin=").append(pin).append(", pinValid=")
                .append(pinValid).append(", reEnteredPin=").append(reEnteredPin).append(", reEnteredPinValid=")
                .append(reEnteredPinValid).append(", pinsAreEqual="), pinsAreEqual, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetupState)) {
            return false;
        }
        SetupState other = (SetupState) o;
        if (!Intrinsics.areEqual(pin, other.pin)) {
            return false;
        }
        if (pinValid != other.pinValid) {
            return false;
        }
        if (!Intrinsics.areEqual(reEnteredPin, other.reEnteredPin)) {
            return false;
        }
        if (reEnteredPinValid != other.reEnteredPinValid) {
            return false;
        }
        return pinsAreEqual == other.pinsAreEqual;
    }
}
