/*
 * A SelectAction naming one camera. Equality, the hash and the text form all come from that camera
 * alone, so two instances for equal cameras are interchangeable.
 */
package com.bravenex.branevel.redux;

import com.bravenex.branevel.database.entity.CameraEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadRecords extends SelectAction {
    public final CameraEntity camera;

    public DownloadRecords(CameraEntity camera) {
        super();
        // A null camera fails here, so equals and hashCode never meet null.
        Intrinsics.checkNotNullParameter(camera, "camera");
        this.camera = camera;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The type check comes first, so a GetRecords or LoadSnapshot for the same camera is never
        // equal to this.
        if (!(o instanceof DownloadRecords)) {
            return false;
        }
        DownloadRecords other = (DownloadRecords) o;
        return Intrinsics.areEqual(camera, other.camera);
    }

    @Override
    public final int hashCode() {
        return camera.hashCode();
    }

    @Override
    public final String toString() {
        return "DownloadRecords(camera=" + camera + ")";
    }
}
