/*
 * Navigation argument holder for the password-change screen. It carries one required, non-null
 * CentralWithUser, which fromBundle reads from a Bundle, and instances compare by that value.
 */
package com.bravenex.branevel.fragment.changepin;

import android.os.Bundle;
import android.os.Parcelable;

import com.bravenex.branevel.database.entity.CentralWithUser;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordFragmentArgs implements NavArgs {

    public final CentralWithUser centralWithUser;

    public ChangePasswordFragmentArgs(CentralWithUser centralWithUser) {
        this.centralWithUser = centralWithUser;
    }

    /**
     * Fails fast in three cases: the key is absent, CentralWithUser is neither Parcelable nor
     * Serializable, or the stored value is null.
     */
    public static final ChangePasswordFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before reading so the bundle rebuilds the CentralWithUser with this class's loader;
        // without it, unparcelling an app class can fail to find it.
        bundle.setClassLoader(ChangePasswordFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("centralWithUser")) {
            throw new IllegalArgumentException("Required argument \"centralWithUser\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(CentralWithUser.class) && !Serializable.class.isAssignableFrom(CentralWithUser.class)) {
            throw new UnsupportedOperationException(CentralWithUser.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The cast throws ClassCastException if the key holds another type.
        CentralWithUser centralWithUser = (CentralWithUser) bundle.get("centralWithUser");
        if (centralWithUser == null) {
            throw new IllegalArgumentException("Argument \"centralWithUser\" is marked as non-null but was passed a null value.");
        }
        return new ChangePasswordFragmentArgs(centralWithUser);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangePasswordFragmentArgs)) return false;
        ChangePasswordFragmentArgs changePasswordFragmentArgs = (ChangePasswordFragmentArgs) other;
        if (!Intrinsics.areEqual(centralWithUser, changePasswordFragmentArgs.centralWithUser)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences centralWithUser; fromBundle never yields null here, but the public
        // constructor does not check.
        return centralWithUser.hashCode();
    }

    @Override
    public final String toString() {
        return "ChangePasswordFragmentArgs(centralWithUser=" + centralWithUser + ')';
    }
}
