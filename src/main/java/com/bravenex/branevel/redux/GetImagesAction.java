/*
 * Lock action that carries one camera, which alone sets its equality, hash and text. It has the
 * same shape as DownloadImagesAction.
 */
package com.bravenex.branevel.redux;

import com.bravenex.branevel.database.entity.CameraEntity;

import kotlin.jvm.internal.Intrinsics;

public final class GetImagesAction extends LockAction {
    public final CameraEntity camera;

    public GetImagesAction(CameraEntity camera) {
        super();
        // A null camera fails here, so the later members never check it.
        Intrinsics.checkNotNullParameter(camera, "camera");
        this.camera = camera;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetImagesAction)) {
            return false;
        }
        GetImagesAction other = (GetImagesAction) o;
        if (!Intrinsics.areEqual(camera, other.camera)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives the same hash as the camera.
        return camera.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as GetImages(camera=...) using the camera's own text.
        return "GetImages(camera=" + camera + ")";
    }
}
