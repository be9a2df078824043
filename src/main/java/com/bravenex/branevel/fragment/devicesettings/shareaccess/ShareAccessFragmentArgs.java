/*
 * Holds the single required navigation argument for the share-access screen, a CentralWithUser,
 * and rebuilds it from a Bundle. fromBundle checks three things in order and throws on the first
 * failure: the key is present, the type can be stored in a Bundle, and the stored value is not
 * null. equals, hashCode and toString all depend only on that one value.
 */
package com.bravenex.branevel.fragment.devicesettings.shareaccess;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.bravenex.branevel.database.entity.CentralWithUser;

import java.io.Serializable;
import java.util.Objects;

public final class ShareAccessFragmentArgs implements NavArgs {
    @NonNull
    public final CentralWithUser centralWithUser;

    public ShareAccessFragmentArgs(@NonNull CentralWithUser centralWithUser) {
        this.centralWithUser = centralWithUser;
    }

    @NonNull
    public static ShareAccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Lets bundle.get unpack a Parcelable or Serializable CentralWithUser that uses the app's
        // classes.
        bundle.setClassLoader(ShareAccessFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("centralWithUser")) {
            throw new IllegalArgumentException("Required argument \"centralWithUser\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(CentralWithUser.class) && !Serializable.class.isAssignableFrom(CentralWithUser.class)) {
            throw new UnsupportedOperationException(CentralWithUser.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // bundle.get returns Object, so this cast throws ClassCastException if the key holds a
            // value of another type.
            CentralWithUser centralWithUser = (CentralWithUser)bundle.get("centralWithUser");
            if (centralWithUser == null) {
                throw new IllegalArgumentException("Argument \"centralWithUser\" is marked as non-null but was passed a null value.");
            } else {
                return new ShareAccessFragmentArgs(centralWithUser);
            }
        }
    }

    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ShareAccessFragmentArgs)) {
            return false;
        } else {
            ShareAccessFragmentArgs that = (ShareAccessFragmentArgs)object;
            if (!Objects.equals(this.centralWithUser, that.centralWithUser)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int result = 0;
        // Starting from 0, the result equals the argument's own hash (31 * 0 + h = h). It throws
        // if centralWithUser is null, which the constructor itself does not check.
        result = 31 * result + this.centralWithUser.hashCode();
        return result;
    }

    @NonNull
    public String toString() {
        return "ShareAccessFragmentArgs(centralWithUser=" + this.centralWithUser + ")";
    }
}
