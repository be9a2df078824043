/*
 * Immutable value for the PIN prompt: the entered PIN, the count of failed attempts and a
 * biometric availability flag. copy derives a new state through a bit mask, and equals and
 * hashCode compare all three fields.
 */
package com.bravenex.branevel.fragment.pin;

import kotlin.jvm.internal.Intrinsics;

import app.color.StringHelpers;

public final class AskPinState {
    public final String enteredPin;

    public final int failedPinCount;

    public final boolean biometricAvailable;

    public AskPinState(String enteredPin, int failedPinCount, boolean biometricAvailable) {
        Intrinsics.checkNotNullParameter(enteredPin, "enteredPin");
        this.enteredPin = enteredPin;
        this.failedPinCount = failedPinCount;
        this.biometricAvailable = biometricAvailable;
    }

    /**
     * Copies the state; each bit of {@code n} set keeps the matching value of {@code askPinState}.
     */
    public static AskPinState copy(
        AskPinState askPinState,
        String enteredPin,
        int failedPinCount,
        boolean biometricAvailable,
        int n) {
        // Bits: 1 enteredPin, 2 failedPinCount, 4 biometricAvailable. For example n = 6 keeps the
        // old count and biometric flag and takes enteredPin from the argument; n = 0 takes all
        // three arguments.
        if ((n & 0x1) != 0x0) {
            enteredPin = askPinState.enteredPin;
        }
        if ((n & 0x2) != 0x0) {
            failedPinCount = askPinState.failedPinCount;
        }
        if ((n & 0x4) != 0x0) {
            biometricAvailable = askPinState.biometricAvailable;
        }
        // Throws NullPointerException for a null askPinState even when n is 0.
        askPinState.getClass();
        Intrinsics.checkNotNullParameter(enteredPin, "enteredPin");
        return new AskPinState(enteredPin, failedPinCount, biometricAvailable);
    }

    @Override
    public final String toString() {
        return StringHelpers.appendAndBuild(new StringBuilder("State(enteredPin=").append(this.enteredPin)
                .append(", failedPinCount=").append(this.failedPinCount)
                .append(", biometricAvailable="), this.biometricAvailable, ")");
    }

    /**
     * Starting state: an empty entered PIN and zero failures, with only the biometric flag
     * supplied.
     */
    public AskPinState(boolean b) {
        this("", 0, b);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AskPinState)) {
            return false;
        }
        final AskPinState askPinState = (AskPinState) o;
        if (!Intrinsics.areEqual(this.enteredPin, askPinState.enteredPin)) {
            return false;
        }
        if (this.failedPinCount != askPinState.failedPinCount) {
            return false;
        }
        if (this.biometricAvailable != askPinState.biometricAvailable) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For a pin hash h, count 2 and biometric true this yields (h*31+2)*31+1 = 961h+63; int
        // overflow just wraps.
        return ((this.enteredPin.hashCode() * 31 + this.failedPinCount) * 31 + (this.biometricAvailable ? 1 : 0));
    }

}
