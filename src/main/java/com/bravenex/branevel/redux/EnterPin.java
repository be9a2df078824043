/*
 * Immutable SettingsAction carrying the entered PIN as a String. It compares and hashes by String
 * value, so two instances holding the same digits are equal.
 */
package com.bravenex.branevel.redux;

import app.color.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class EnterPin extends SettingsAction {

    public final String enteredPin;
    public EnterPin(final String enteredPin) {
        // A null PIN is rejected here, so equals and hashCode can rely on a non-null string.
        Intrinsics.checkNotNullParameter(enteredPin, "enteredPin");
        this.enteredPin = enteredPin;
    }

    @Override
    public final String toString() {
        // Passes the prefix, the PIN and a closing parenthesis to StringHelpers.appendAndBuild to
        // build the string form.
        return StringHelpers.appendAndBuild(new StringBuilder("EnterPin(enteredPin="), enteredPin, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EnterPin)) return false;
        EnterPin that = (EnterPin) o;
        if (!Intrinsics.areEqual(enteredPin, that.enteredPin)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return enteredPin.hashCode();
    }
}
