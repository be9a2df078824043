/*
 * Holds the non-null LockEntity that the wall reader detail screen is opened with, rebuilt from a
 * navigation Bundle under the key "lock". Equality, hash and string form all depend on that one
 * field.
 */
package com.bravenex.branevel.fragment.centrals.security.wallreaderdetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.database.entity.LockEntity;

import java.io.Serializable;

public final class WallReaderDetailFragmentArgs implements NavArgs {
    public final LockEntity lock;

    public WallReaderDetailFragmentArgs(LockEntity lockEntity) {
        super();
        this.lock = lockEntity;
    }

    /**
     * Sets the Bundle's class loader to the one that loaded this class before reading, so the
     * stored entity can be unmarshalled. It throws IllegalArgumentException when the key is absent
     * or maps to null, and UnsupportedOperationException if LockEntity is neither Parcelable nor
     * Serializable.
     */
    public static final WallReaderDetailFragmentArgs fromBundle(final Bundle bundle) {
        LockEntity lockEntity;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(WallReaderDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("lock")) {
            // Both type branches read the value the same way; the check only decides whether
            // LockEntity can be carried in a Bundle at all.
            if (!Parcelable.class.isAssignableFrom(LockEntity.class)) {
                if (Serializable.class.isAssignableFrom(LockEntity.class)) {
                    lockEntity = (LockEntity) bundle.get("lock");
                } else {
                    throw new UnsupportedOperationException(LockEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                lockEntity = (LockEntity) bundle.get("lock");
            }

            if (lockEntity == null) {
                throw new IllegalArgumentException("Argument \"lock\" is marked as non-null but was passed a null value.");
            } else {
                return new WallReaderDetailFragmentArgs(lockEntity);
            }
        } else {
            throw new IllegalArgumentException("Required argument \"lock\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public boolean equals(final Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof WallReaderDetailFragmentArgs)) {
            return false;
        } else if (!Intrinsics.areEqual(this.lock, ((WallReaderDetailFragmentArgs) that).lock)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Calls lock.hashCode() directly, so lock must be non-null here, as fromBundle ensures.
        return this.lock.hashCode();
    }

    @Override
    public String toString() {
        return "WallReaderDetailFragmentArgs(lock=" + this.lock + ")";
    }
}
