/*
 * Holds encrypted preferences and a PIN input validator, and passes itself to the two effect
 * references that getEffects returns.
 */
package com.bravenex.branevel.fragment.onboard;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.base.Repository;
import com.bravenex.branevel.fragment.changepin.PinInputValidator;
import com.bravenex.branevel.preference.EncryptedPreferences;
import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.reflect.e_2;

public final class SetupAppPinUseCase implements Repository {
    public final EncryptedPreferences preferences;

    public final PinInputValidator pinInputValidator;

    public SetupAppPinUseCase(
        EncryptedPreferences loxxPreferences,
        PinInputValidator pinInputValidator) {
        // Both dependencies are required; a null one throws before any field is set.
        Intrinsics.checkNotNullParameter(loxxPreferences, "loxxPreferences");
        Intrinsics.checkNotNullParameter(pinInputValidator, "pinInputValidator");
        preferences = loxxPreferences;
        this.pinInputValidator = pinInputValidator;
    }

    @Override
    public final List getEffects() {
        // Each call builds a new list with a PinEntryEffectRef and a ShakePinEffectRef, in that
        // order, and both get this instance.
        return CollectionsKt.listOf(
            new e_2[]{
                new PinEntryEffectRef(this),
                new ShakePinEffectRef(this),
            }
        );
    }

}
