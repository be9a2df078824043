/*
 * Immutable holder of the three PIN inputs of the change-PIN flow, each a PinInfo value and state.
 * ChangePinUseCase replaces one field at a time through copy. On cancel it resets to the
 * no-argument constructor's empty DEFAULT entries.
 */
package com.bravenex.branevel.fragment.changepin;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePinState {

    public final PinInfo currentPin;

    public final PinInfo newPin;

    public final PinInfo newReenteredPin;

    public ChangePinState(PinInfo currentPin, PinInfo newPin, PinInfo newReenteredPin) {
        Intrinsics.checkNotNullParameter(currentPin, "currentPin");
        Intrinsics.checkNotNullParameter(newPin, "newPin");
        Intrinsics.checkNotNullParameter(newReenteredPin, "newReenteredPin");
        this.currentPin = currentPin;
        this.newPin = newPin;
        this.newReenteredPin = newReenteredPin;
    }

    // Each set bit of the mask keeps the corresponding pin of the given state
    public static ChangePinState copy(ChangePinState changePinState, PinInfo currentPin, PinInfo newPin, PinInfo newReenteredPin, int mask) {
        // Bits: 1 currentPin, 2 newPin, 4 newReenteredPin. Mask 6 (2+4) keeps the new and
        // re-entered PINs and takes currentPin from the argument.
        if ((mask & 1) != 0) {
            currentPin = changePinState.currentPin;
        }
        if ((mask & 2) != 0) {
            newPin = changePinState.newPin;
        }
        if ((mask & 4) != 0) {
            newReenteredPin = changePinState.newReenteredPin;
        }
        // These checks run after the mask is applied, so a null is rejected only if its bit was
        // clear.
        Intrinsics.checkNotNullParameter(currentPin, "currentPin");
        Intrinsics.checkNotNullParameter(newPin, "newPin");
        Intrinsics.checkNotNullParameter(newReenteredPin, "newReenteredPin");
        return new ChangePinState(currentPin, newPin, newReenteredPin);
    }

    /**
     * All three entries start as empty strings in DEFAULT state, the same state reducers give to
     * empty input.
     */
    public ChangePinState() {
        this(new PinInfo(), new PinInfo(), new PinInfo());
    }

    @Override
    public final String toString() {
        return "State(currentPin=" + currentPin + ", newPin=" + newPin + ", newReenteredPin=" + newReenteredPin + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangePinState)) return false;
        ChangePinState changePinState = (ChangePinState) other;
        if (!Intrinsics.areEqual(currentPin, changePinState.currentPin)) return false;
        if (!Intrinsics.areEqual(newPin, changePinState.newPin)) return false;
        if (!Intrinsics.areEqual(newReenteredPin, changePinState.newReenteredPin)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Same as the usual 31-multiplier chain: ((currentPin*31)+newPin)*31+newReenteredPin.
        return newReenteredPin.hashCode() + ((newPin.hashCode() + (currentPin.hashCode() * 31)) * 31);
    }
}
