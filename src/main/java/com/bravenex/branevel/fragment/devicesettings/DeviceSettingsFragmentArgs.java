/*
 * Navigation arguments for the device settings screen, holding one required CentralWithUser.
 * fromBundle reads it from a Bundle and throws a separate exception for each failure: a missing
 * key, a CentralWithUser type that is neither Parcelable nor Serializable, or a null value.
 * Equality, hash and toString depend only on that field.
 */
package com.bravenex.branevel.fragment.devicesettings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.bravenex.branevel.database.entity.CentralWithUser;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class DeviceSettingsFragmentArgs implements androidx.navigation.NavArgs {

    public final CentralWithUser centralWithUser;

    public DeviceSettingsFragmentArgs(@NonNull CentralWithUser centralWithUser) {
        this.centralWithUser = centralWithUser;
    }

    @NonNull
    public static final DeviceSettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first lets the Bundle unparcel the app's own CentralWithUser
        // class.
        bundle.setClassLoader(DeviceSettingsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("centralWithUser")) {

            CentralWithUser centralWithUser;
            // This checks the class, not the value, so if CentralWithUser implements neither
            // interface it fails the same way for every bundle.
            if (!Parcelable.class.isAssignableFrom(CentralWithUser.class) && !Serializable.class.isAssignableFrom(CentralWithUser.class)) {
                throw new UnsupportedOperationException(CentralWithUser.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }

            // bundle.get returns null for a stored null, which is rejected below rather than
            // wrapped.
            centralWithUser = (CentralWithUser) bundle.get("centralWithUser");

            if (centralWithUser != null) {
                return new DeviceSettingsFragmentArgs(centralWithUser);
            }

            throw new IllegalArgumentException("Argument \"centralWithUser\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"centralWithUser\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof DeviceSettingsFragmentArgs)) {
            return false;
        }

        DeviceSettingsFragmentArgs that = (DeviceSettingsFragmentArgs) object;
        if (!Intrinsics.areEqual(this.centralWithUser, that.centralWithUser)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.centralWithUser.hashCode();
    }

    @Override
    public final String toString() {
        return "DeviceSettingsFragmentArgs(centralWithUser=" + this.centralWithUser + ')';
    }
}
