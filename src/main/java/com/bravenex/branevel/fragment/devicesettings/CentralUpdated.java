/*
 * Event carrying a replacement CentralWithUser for the device settings feature; equality, hash and
 * toString all delegate to that one non-null field, so two events for equal centrals compare
 * equal.
 */
package com.bravenex.branevel.fragment.devicesettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravenex.branevel.database.entity.CentralWithUser;

import kotlin.jvm.internal.Intrinsics;

public final class CentralUpdated extends DeviceSettingsEvent {

    public final CentralWithUser centralWithUser;

    public CentralUpdated(@NonNull CentralWithUser centralWithUser) {
        super();
        // Null is rejected here, which lets hashCode call centralWithUser.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(centralWithUser, "centralWithUser");
        this.centralWithUser = centralWithUser;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof CentralUpdated)) return false;
        CentralUpdated that = (CentralUpdated) other;

        // areEqual compares by equals after handling nulls, although the constructor already rules
        // nulls out.
        if (!Intrinsics.areEqual(this.centralWithUser, that.centralWithUser)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.centralWithUser.hashCode());
    }

    @NonNull
    @Override
    public final String toString() {
        return "CentralUpdated(centralWithUser=" + this.centralWithUser + ')';
    }
}
