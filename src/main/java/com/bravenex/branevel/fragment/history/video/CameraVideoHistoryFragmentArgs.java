/*
 * Rebuilds the screen's arguments from a navigation Bundle, where cameraEntity is required and
 * non-null and instant may be absent. The arguments are compared, hashed and printed by value over
 * both fields. fromBundle reads each key only after checking that the declared class can travel in
 * a Bundle.
 */
package com.bravenex.branevel.fragment.history.video;

import android.os.Bundle;
import android.os.Parcelable;

import com.bravenex.branevel.database.entity.CameraEntity;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.Instant;

/**
 * Navigation arguments of the camera video history screen: the camera and an optional instant.
 */
public final class CameraVideoHistoryFragmentArgs implements androidx.navigation.NavArgs {
    public final CameraEntity cameraEntity;
    public final Instant instant;

    public CameraVideoHistoryFragmentArgs(CameraEntity cameraEntity,
                                          Instant instant) {
        this.cameraEntity = cameraEntity;
        this.instant = instant;
    }

    @SuppressWarnings("unchecked")
    public static CameraVideoHistoryFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Values stored as Parcelable or Serializable app classes need this class loader to be
        // unmarshalled when they are read.
        bundle.setClassLoader(CameraVideoHistoryFragmentArgs.class.getClassLoader());
        CameraEntity cameraEntity;
        if (!bundle.containsKey("cameraEntity")) {
            throw new IllegalArgumentException("Required argument \"cameraEntity\" is missing and does not have an android:defaultValue");
        } else {
            // The check tests the declared class, not the stored value, so if CameraEntity
            // implements neither interface it fails the same way for every Bundle.
            if (!Parcelable.class.isAssignableFrom(CameraEntity.class) &&
                    !Serializable.class.isAssignableFrom(CameraEntity.class)) {
                throw new UnsupportedOperationException(CameraEntity.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
            cameraEntity = (CameraEntity)bundle.get("cameraEntity");
            // A key that is present but mapped to null is rejected just like a missing one.
            if (cameraEntity == null) {
                throw new IllegalArgumentException("Argument \"cameraEntity\" is marked as non-null but was passed a null value.");
            }
        }
        Instant instant;
        if (bundle.containsKey("instant")) {
            if (!Parcelable.class.isAssignableFrom(Instant.class) &&
                    !Serializable.class.isAssignableFrom(Instant.class)) {
                throw new UnsupportedOperationException(Instant.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Here a null value is accepted, so an absent key and a null entry both give a null
            // instant.
            instant = (Instant)bundle.get("instant");
        } else {
            instant = null;
        }
        return new CameraVideoHistoryFragmentArgs(cameraEntity, instant);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CameraVideoHistoryFragmentArgs that = (CameraVideoHistoryFragmentArgs) object;
        if (!Intrinsics.areEqual(this.cameraEntity, that.cameraEntity)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.instant, that.instant)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Gives 31 times the camera hash plus the instant hash, or plus 0 when instant is null;
        // camera and instant hashes of 2 and 5 give 67.
        int result = cameraEntity.hashCode() * 31;
        return result + (instant == null ? 0 : instant.hashCode());
    }

    @Override
    public String toString() {
        return "CameraVideoHistoryFragmentArgs("
            + "cameraEntity=" + cameraEntity
            + ", instant=" + instant
            + ")";
    }
}
