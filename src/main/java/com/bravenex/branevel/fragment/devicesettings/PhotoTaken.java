/*
 * Event carrying the file path of a photo, compared and hashed by that path string.
 */
package com.bravenex.branevel.fragment.devicesettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoTaken extends DeviceSettingsEvent {

    public final String photoPath;

    public PhotoTaken(String photoPath) {
        super();

        // The path is stored without a null check, and hashCode calls photoPath.hashCode(), so
        // callers must pass a non-null path.
        this.photoPath = photoPath;
    }

    @NonNull
    @Override
    public final String toString() {
        return "PhotoTaken(photoPath=" + this.photoPath + ')';
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof PhotoTaken)) return false;
        PhotoTaken that = (PhotoTaken) other;

        // areEqual compares the path strings by content, not identity.
        if (!Intrinsics.areEqual(this.photoPath, that.photoPath)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.photoPath.hashCode());
    }
}
