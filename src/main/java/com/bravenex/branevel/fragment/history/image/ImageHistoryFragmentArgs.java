/*
 * Carries the arguments for the image history screen: a required CameraEntity and an optional
 * Instant. fromBundle rebuilds them from a Bundle and rejects a missing or null camera. equals,
 * hashCode and toString treat the pair as a plain value.
 */
package com.bravenex.branevel.fragment.history.image;

import android.os.Bundle;
import android.os.Parcelable;

import com.bravenex.branevel.database.entity.CameraEntity;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.Instant;

public final class ImageHistoryFragmentArgs implements androidx.navigation.NavArgs {
    public final CameraEntity cameraEntity;
    public final Instant instant;

    public ImageHistoryFragmentArgs(CameraEntity cameraEntity, Instant instant) {
        this.cameraEntity = cameraEntity;
        this.instant = instant;
    }

    /**
     * Throws IllegalArgumentException if the cameraEntity key is absent or holds null. An absent
     * instant key gives a null instant.
     */
    public static final ImageHistoryFragmentArgs fromBundle(Bundle bundle) {
        Instant instant;
        CameraEntity cameraEntity;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The Bundle needs this class loader to unparcel CameraEntity and Instant when they are
        // read below.
        bundle.setClassLoader(ImageHistoryFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("cameraEntity")) {
            throw new IllegalArgumentException("Required argument \"cameraEntity\" is missing and does not have an android:defaultValue");
        }
        // Bundle.get returns an untyped value, so the code first requires that the type can be
        // stored in a Bundle before casting to it.
        if (!Parcelable.class.isAssignableFrom(CameraEntity.class) && !Serializable.class.isAssignableFrom(CameraEntity.class)) {
            throw new UnsupportedOperationException(CameraEntity.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        CameraEntity cameraEntity2 = (CameraEntity) bundle.get("cameraEntity");
        if (cameraEntity2 == null) {
            throw new IllegalArgumentException("Argument \"cameraEntity\" is marked as non-null but was passed a null value.");
        }
        if (bundle.containsKey("instant")) {
            if (!Parcelable.class.isAssignableFrom(Instant.class) && !Serializable.class.isAssignableFrom(Instant.class)) {
                throw new UnsupportedOperationException(Instant.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A present key whose value is null is accepted, and the instant becomes null just as
            // if the key were absent.
            instant = (Instant) bundle.get("instant");
            cameraEntity = cameraEntity2;
        } else {
            cameraEntity = cameraEntity2;
            instant = null;
        }
        return new ImageHistoryFragmentArgs(cameraEntity, instant);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageHistoryFragmentArgs)) {
            return false;
        }
        ImageHistoryFragmentArgs cameraImageHistoryFragmentArgs = (ImageHistoryFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.cameraEntity, cameraImageHistoryFragmentArgs.cameraEntity)) {
            return false;
        }
        return Intrinsics.areEqual(this.instant, cameraImageHistoryFragmentArgs.instant);
    }

    @Override
    public final int hashCode() {
        // Assumes cameraEntity is non-null, as fromBundle guarantees. A null instant contributes
        // 0, so (camera, null) hashes to camera.hashCode() * 31.
        return (this.cameraEntity.hashCode() * 31) + (this.instant == null ? 0 : this.instant.hashCode());
    }

    @Override
    public final String toString() {
        return "CameraImageHistoryFragmentArgs(cameraEntity=" + this.cameraEntity + ", instant=" + this.instant + ")";
    }
}
