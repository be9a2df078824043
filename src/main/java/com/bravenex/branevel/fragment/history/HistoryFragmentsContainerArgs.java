/*
 * Navigation arguments for the history container: a required camera, an optional Instant and a
 * flag for opening video. fromBundle reads them in that order. A missing or null camera throws. A
 * missing instant becomes null. A missing shouldOpenVideo defaults to true. equals, hashCode and
 * toString cover all three fields, with the instant compared and hashed in a null-tolerant way.
 */
package com.bravenex.branevel.fragment.history;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.bravenex.branevel.database.entity.CameraEntity;

import java.io.Serializable;
import java.util.Objects;

import org.threeten.bp.Instant;

public final class HistoryFragmentsContainerArgs implements NavArgs {
    @NonNull
    public final CameraEntity cameraEntity;
    @Nullable
    public final Instant instant;
    public final boolean shouldOpenVideo;

    public HistoryFragmentsContainerArgs(@NonNull CameraEntity cameraEntity, @Nullable Instant instant, boolean shouldOpenVideo) {
        this.cameraEntity = cameraEntity;
        this.instant = instant;
        this.shouldOpenVideo = shouldOpenVideo;
    }

    @NonNull
    public static HistoryFragmentsContainerArgs fromBundle(@NonNull Bundle bundle) {
        // Lets bundle.get unpack the stored CameraEntity and Instant values using the app's class
        // loader.
        bundle.setClassLoader(HistoryFragmentsContainerArgs.class.getClassLoader());
        CameraEntity cameraEntity;
        if (!bundle.containsKey("cameraEntity")) {
            throw new IllegalArgumentException("Required argument \"cameraEntity\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(CameraEntity.class) && !Serializable.class.isAssignableFrom(CameraEntity.class)) {
            throw new UnsupportedOperationException(CameraEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            cameraEntity = (CameraEntity)bundle.get("cameraEntity");
            if (cameraEntity == null) {
                throw new IllegalArgumentException("Argument \"cameraEntity\" is marked as non-null but was passed a null value.");
            } else {
                Instant instant;
                // Whether the key is absent or present with a null value, instant ends up null, so
                // the two cases cannot be told apart afterwards.
                if (bundle.containsKey("instant")) {
                    if (!Parcelable.class.isAssignableFrom(Instant.class) && !Serializable.class.isAssignableFrom(Instant.class)) {
                        throw new UnsupportedOperationException(Instant.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    // The cast throws ClassCastException if the key holds something other than an
                    // Instant.
                    instant = (Instant)bundle.get("instant");
                } else {
                    instant = null;
                }

                // getBoolean is called only when the key exists, so an explicitly stored false is
                // kept and only an absent key gives true.
                boolean shouldOpenVideo = true;
                if (bundle.containsKey("shouldOpenVideo")) {
                    shouldOpenVideo = bundle.getBoolean("shouldOpenVideo");
                }

                return new HistoryFragmentsContainerArgs(cameraEntity, instant, shouldOpenVideo);
            }
        }
    }

    @NonNull
    public String toString() {
        StringBuilder sb = (new StringBuilder("HistoryFragmentsContainerArgs(cameraEntity=")).append(this.cameraEntity).append(", ").append("instant=").append(this.instant).append(", shouldOpenVideo=").append(this.shouldOpenVideo);
        sb.append(")");
        return sb.toString();
    }

    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof HistoryFragmentsContainerArgs)) {
            return false;
        } else {
            HistoryFragmentsContainerArgs that = (HistoryFragmentsContainerArgs)object;
            if (!Objects.equals(this.cameraEntity, that.cameraEntity)) {
                return false;
            } else if (!Objects.equals(this.instant, that.instant)) {
                return false;
            } else {
                return this.shouldOpenVideo == that.shouldOpenVideo;
            }
        }
    }

    public int hashCode() {
        int result = this.cameraEntity.hashCode();
        // A null instant contributes 0, which matches equals, where Objects.equals treats two null
        // instants as equal.
        result = 31 * result + (this.instant != null ? this.instant.hashCode() : 0);
        // For example, a camera hash h, no instant and shouldOpenVideo true give (31 * h + 0) * 31
        // + 1 = 961 * h + 1, with int overflow wrapping.
        result = 31 * result + (this.shouldOpenVideo ? 1 : 0);
        return result;
    }
}
