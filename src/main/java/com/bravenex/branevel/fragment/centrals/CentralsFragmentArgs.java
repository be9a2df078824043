/*
 * Navigation arguments for the centrals screen holding one CentralWithUser, autoLoginTo, which may
 * be null; fromBundle rebuilds it from a Bundle, and equals and hashCode follow the wrapped value.
 */
package com.bravenex.branevel.fragment.centrals;

import android.os.Bundle;
import android.os.Parcelable;

import com.bravenex.branevel.database.entity.CentralWithUser;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class CentralsFragmentArgs implements androidx.navigation.NavArgs {
    public final CentralWithUser autoLoginTo;

    public CentralsFragmentArgs(CentralWithUser autoLoginTo) {
        this.autoLoginTo = autoLoginTo;
    }

    public static final CentralsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set first so the stored Parcelable or Serializable can be
        // unmarshalled into app classes when read.
        bundle.setClassLoader(CentralsFragmentArgs.class.getClassLoader());
        // The key is required, but its value may be null: a present key mapped to null yields
        // autoLoginTo null.
        if (!bundle.containsKey("autoLoginTo")) {
            throw new IllegalArgumentException("Required argument \"autoLoginTo\" is missing and does not have an android:defaultValue");
        }
        // Checks the declared type, not the stored value, and runs before the value is read.
        if (!Parcelable.class.isAssignableFrom(CentralWithUser.class)
                && !Serializable.class.isAssignableFrom(CentralWithUser.class)) {
            throw new UnsupportedOperationException(CentralWithUser.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A stored value of another type throws ClassCastException here.
        CentralWithUser user = (CentralWithUser) bundle.get("autoLoginTo");
        return new CentralsFragmentArgs(user);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CentralsFragmentArgs)) {
            return false;
        }
        CentralsFragmentArgs centralsFragmentArgs = (CentralsFragmentArgs) obj;
        return Intrinsics.areEqual(this.autoLoginTo, centralsFragmentArgs.autoLoginTo);
    }

    @Override
    public final int hashCode() {
        // Null hashes to 0, matching equals, which treats two null values as equal.
        return this.autoLoginTo == null ? 0 : this.autoLoginTo.hashCode();
    }

    @Override
    public final String toString() {
        return "CentralsFragmentArgs(autoLoginTo=" + this.autoLoginTo + ")";
    }
}
