/*
 * Event carrying the password text the user typed; the constructor rejects null, and equality and
 * hash follow the string's value, so two events with the same text are equal.
 */
package com.bravenex.branevel.fragment.devicesettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordEntered extends DeviceSettingsEvent {

    public final String password;

    public PasswordEntered(@NonNull String password) {
        super();
        Intrinsics.checkNotNullParameter(password, "password");
        this.password = password;
    }

    @NonNull
    @Override
    public final String toString() {
        return "PasswordEntered(password=" + this.password + ')';
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof PasswordEntered)) return false;
        PasswordEntered that = (PasswordEntered) other;

        if (!Intrinsics.areEqual(this.password, that.password)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // No null check is needed here because the constructor rejects null.
        return (this.password.hashCode());
    }
}
