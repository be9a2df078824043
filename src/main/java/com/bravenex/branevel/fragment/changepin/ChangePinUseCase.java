/*
 * Reduces PIN actions into the changePinState part of GlobalState and offers one confirm effect
 * built with this object. Each entry action rebuilds one PinInfo through ChangePinState.copy, with
 * a validity from PinInputValidator. ClearPinInput checks the current PIN against the stored one
 * from EncryptedPreferences. PinCancelled resets all three entries. The result is written back
 * through GlobalState.copy$default.
 */
package com.bravenex.branevel.fragment.changepin;

import com.bravenex.branevel.base.Repository;
import com.bravenex.branevel.preference.EncryptedPreferences;
import com.bravenex.branevel.redux.ClearPinInput;
import com.bravenex.branevel.redux.GlobalState;
import com.bravenex.branevel.redux.PinAction;
import com.bravenex.branevel.redux.PinCancelled;
import com.bravenex.branevel.redux.PinEntered;
import com.bravenex.branevel.redux.PinEntered2;
import com.bravenex.branevel.redux.PinEntered3;

import java.util.Collections;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePinUseCase implements Repository {

    public final EncryptedPreferences preferences;

    public final PinInputValidator pinInputValidator;

    public ChangePinUseCase(EncryptedPreferences preferences, PinInputValidator pinInputValidator) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(pinInputValidator, "pinInputValidator");
        this.preferences = preferences;
        this.pinInputValidator = pinInputValidator;
    }

    @Override
    public final List getEffects() {
        return Collections.singletonList(new ChangePinConfirmEffect(this));
    }

    public final GlobalState reduce(GlobalState state, PinAction action) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        ChangePinState changePinState;
        if (action instanceof PinEntered) {
            String pin = ((PinEntered) action).pin;
            // Typing the current PIN always resets it to DEFAULT; mask 6 keeps newPin and
            // newReenteredPin.
            changePinState = ChangePinState.copy(state.changePinState, PinInfo.create(pin, PinState.DEFAULT), null, null, 6);
        } else if (action instanceof PinEntered2) {
            String pin = ((PinEntered2) action).pin;
            PinState pinState = PinState.DEFAULT;
            // Empty input stays DEFAULT. Otherwise "12345" is INVALID and "123456" is VALID, since
            // the validator only demands six characters. Mask 5 replaces newPin.
            if (pin.length() != 0) {
                pinState = this.pinInputValidator.isValid(pin) ? PinState.VALID : PinState.INVALID;
            }
            changePinState = ChangePinState.copy(state.changePinState, null, PinInfo.create(pin, pinState), null, 5);
        } else if (action instanceof PinEntered3) {
            String pin = ((PinEntered3) action).pin;
            PinState pinState = PinState.DEFAULT;
            if (pin.length() != 0) {
                // The confirmation must also equal the new PIN already in state; mask 3 replaces
                // only newReenteredPin.
                pinState = this.pinInputValidator.isValid(pin) && Intrinsics.areEqual(pin, state.changePinState.newPin.value) ? PinState.VALID : PinState.INVALID;
            }
            changePinState = ChangePinState.copy(state.changePinState, null, null, PinInfo.create(pin, pinState), 3);
        } else if (action instanceof ClearPinInput) {
            PinState pinState = PinState.DEFAULT;
            // An empty current PIN stays DEFAULT without reading preferences.
            if (state.changePinState.currentPin.value.length() != 0) {
                // The stored pin is read from the preferences
                pinState = Intrinsics.areEqual(this.preferences.getPin(), state.changePinState.currentPin.value) ? PinState.VALID : PinState.INVALID;
            }
            // The text is kept and only its state changes, so the same entry moves from DEFAULT to
            // VALID or INVALID.
            changePinState = ChangePinState.copy(state.changePinState, PinInfo.create(state.changePinState.currentPin.value, pinState), null, null, 6);
        } else {
            if (!(action instanceof PinCancelled)) {
                throw new NoWhenBranchMatchedException();
            }
            // Cancelling discards all three entries instead of copying.
            changePinState = new ChangePinState();
        }
        // 134217711 equals 2^27 − 1 with only bit 16 clear; changePinState, passed fifth, is the
        // only argument that is neither null nor false.
        return GlobalState.copy$default(state, null, null, null, null, changePinState, null, null, null, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, 134217711);
    }
}
