/*
 * Holds the single navigation argument of LoxxLoginFragment, a CentralWithUser, and rebuilds it
 * from a Bundle. fromBundle checks that the key is present, that the class can travel in a bundle,
 * and that the value is non-null, throwing on the first check that fails. Equality, hashing and
 * toString use only that value.
 */
package com.bravenex.branevel.fragment.login;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.database.entity.CentralWithUser;

import java.io.Serializable;

public final class LoxxLoginFragmentArgs implements NavArgs {
    public final CentralWithUser centralWithUser;

    public LoxxLoginFragmentArgs(final CentralWithUser centralWithUser) {
        this.centralWithUser = centralWithUser;
    }

    public static final LoxxLoginFragmentArgs fromBundle(final Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before reading, so the bundle can unmarshal a Parcelable or Serializable of this
            // app's own class.
            bundle.setClassLoader(LoxxLoginFragmentArgs.class.getClassLoader());

                // A missing key fails here; a key that is present but holds null fails further
                // down with its own message.
                if (!bundle.containsKey("centralWithUser")) {
                    throw new IllegalArgumentException("Required argument \"centralWithUser\" is missing and does not have an android:defaultValue");
                }
                final Class<CentralWithUser> argClass = CentralWithUser.class;
                // Checks the declared class, not the stored value, so the result is the same for
                // every call.
                if (!Parcelable.class.isAssignableFrom(argClass)
                        && !Serializable.class.isAssignableFrom(argClass)) {
                        throw new UnsupportedOperationException(
                                argClass.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            // The stored object is cast with no other type check, so a value of another type
            // throws ClassCastException.
            final CentralWithUser user = (CentralWithUser) bundle.get("centralWithUser");
                if (user == null) {
                    throw new IllegalArgumentException("Argument \"centralWithUser\" is marked as non-null but was passed a null value.");
                }
        return new LoxxLoginFragmentArgs(user);
    }

    @Override  // java.lang.Object
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoxxLoginFragmentArgs)) {
            return false;
        }
        final LoxxLoginFragmentArgs that = (LoxxLoginFragmentArgs) other;
        return Intrinsics.areEqual(this.centralWithUser, that.centralWithUser);
    }

    @Override
    public final int hashCode() {
        // fromBundle never builds an instance with a null value, but the public constructor does
        // not check, and a null value throws here.
        return this.centralWithUser.hashCode();
    }

    @Override  // java.lang.Object
    public final String toString() {
        return "LoxxLoginFragmentArgs(centralWithUser=" + this.centralWithUser + ")";
    }
}
