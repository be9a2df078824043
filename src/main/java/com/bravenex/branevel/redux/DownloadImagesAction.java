/*
 * Lock action that carries one camera. That camera alone decides its equality, hash and text.
 */
package com.bravenex.branevel.redux;

import com.bravenex.branevel.database.entity.CameraEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadImagesAction extends LockAction {
    public final CameraEntity camera;

    public DownloadImagesAction(CameraEntity camera) {
        super();
        // Rejects a null camera, so hashCode and toString can use it without checks.
        Intrinsics.checkNotNullParameter(camera, "camera");
        this.camera = camera;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadImagesAction)) {
            return false;
        }
        DownloadImagesAction other = (DownloadImagesAction) o;
        // Two actions match when their cameras are equal by CameraEntity's own equals.
        if (!Intrinsics.areEqual(camera, other.camera)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return camera.hashCode();
    }

    @Override
    public final String toString() {
        return "DownloadImages(camera=" + camera + ")";
    }
}
