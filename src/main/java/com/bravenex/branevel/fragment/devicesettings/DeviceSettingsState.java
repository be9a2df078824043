/*
 * Immutable state of the device settings screen: whether a password is set, whether it is
 * remembered, and the central with its user. Changes go through copy, which builds a new instance,
 * so equals over all three fields can tell a changed state from an unchanged one.
 */
package com.bravenex.branevel.fragment.devicesettings;

import androidx.annotation.NonNull;

import com.bravenex.branevel.database.entity.CentralWithUser;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceSettingsState {

    public final boolean hasPassword;

    public final boolean rememberPassword;

    @NonNull
    public final CentralWithUser centralEntity;

    public DeviceSettingsState(@NonNull CentralWithUser centralEntity, boolean hasPassword, boolean rememberPassword) {
        Intrinsics.checkNotNullParameter(centralEntity, "centralEntity");
        this.hasPassword = hasPassword;
        this.rememberPassword = rememberPassword;
        this.centralEntity = centralEntity;
    }

    /**
     * Copies the state; each value whose bit is set in mask (1, 2, 4) is taken from the given state instead.
     */
    public static DeviceSettingsState copy(DeviceSettingsState state, boolean hasPassword, boolean rememberPassword, CentralWithUser centralEntity, int mask) {
        // Example: mask 3 takes hasPassword and rememberPassword from state and uses the passed
        // centralEntity, while mask 0 uses all three arguments as passed.
        if ((mask & 1) != 0) {
            hasPassword = state.hasPassword;
        }
        if ((mask & 2) != 0) {
            rememberPassword = state.rememberPassword;
        }
        if ((mask & 4) != 0) {
            centralEntity = state.centralEntity;
        }
        // The check runs after masking, so a null centralEntity argument is accepted when bit 4
        // replaces it with the state's value.
        Intrinsics.checkNotNullParameter(centralEntity, "centralEntity");
        return new DeviceSettingsState(centralEntity, hasPassword, rememberPassword);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceSettingsState)) return false;
        DeviceSettingsState that = (DeviceSettingsState) other;

        if (this.hasPassword != that.hasPassword) return false;
        if (this.rememberPassword != that.rememberPassword) return false;
        if (!Intrinsics.areEqual(this.centralEntity, that.centralEntity)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: true and false give 1*31+0 = 31, then 31*31 plus the central's hash.
        int result = this.hasPassword ? 1 : 0;
        result = (result * 31 + (this.rememberPassword ? 1 : 0));
        result = (result * 31 + (this.centralEntity.hashCode()));
        return result;
    }

    @NonNull
    @Override
    public final String toString() {
        return "State(hasPassword=" + this.hasPassword + ", rememberPassword=" + this.rememberPassword + ", centralEntity=" + this.centralEntity + ')';
    }
}
