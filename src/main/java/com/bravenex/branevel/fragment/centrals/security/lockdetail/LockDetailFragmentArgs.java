/*
 * Holds the lock entity a lock-detail screen is opened with, and rebuilds it from a navigation
 * Bundle. fromBundle is the only method that reads a Bundle. equals, hashCode and toString all
 * work through the single lock field.
 */
package com.bravenex.branevel.fragment.centrals.security.lockdetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.bravenex.branevel.database.entity.LockEntity;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class LockDetailFragmentArgs implements NavArgs {
    public final LockEntity lock;

    public LockDetailFragmentArgs(LockEntity lockEntity) {
        this.lock = lockEntity;
    }

    /**
     * Checks run in this order: the key is present, the entity type can be stored in a Bundle, and
     * the value is non-null. Each failed check throws, so a returned instance always carries a
     * non-null lock.
     */
    public static final LockDetailFragmentArgs fromBundle(Bundle bundle) {
        Class<LockEntity> cls = LockEntity.class;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before any read so the Bundle can unpack the LockEntity with this class's loader.
        bundle.setClassLoader(LockDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("lock")) {
            if (!Parcelable.class.isAssignableFrom(cls) && !Serializable.class.isAssignableFrom(cls)) {
                throw new UnsupportedOperationException(cls.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            } else if (bundle.get("lock") != null) {
                return new LockDetailFragmentArgs((LockEntity) bundle.get("lock"));
            } else {
                throw new IllegalArgumentException("Argument \"lock\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"lock\" is missing and does not have an android:defaultValue");
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LockDetailFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.lock, ((LockDetailFragmentArgs) obj).lock);
    }

    /**
     * Calls lock.hashCode() directly, so the lock must be non-null, which fromBundle guarantees.
     */
    public int hashCode() {
        return this.lock.hashCode();
    }

    public String toString() {
        return "LockDetailFragmentArgs(lock=" + this.lock + ')';
    }
}
