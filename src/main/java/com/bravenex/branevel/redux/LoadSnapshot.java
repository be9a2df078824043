/*
 * A SelectAction wrapping one camera, with equality, the hash and the text form derived only from
 * it.
 */
package com.bravenex.branevel.redux;

import com.bravenex.branevel.database.entity.CameraEntity;

import kotlin.jvm.internal.Intrinsics;

public final class LoadSnapshot extends SelectAction {
    public final CameraEntity camera;

    public LoadSnapshot(CameraEntity camera) {
        super();
        // The null check here keeps hashCode and equals free of null cases.
        Intrinsics.checkNotNullParameter(camera, "camera");
        this.camera = camera;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A different action type holding the same camera is not equal, because the type is
        // checked first.
        if (!(o instanceof LoadSnapshot)) {
            return false;
        }
        LoadSnapshot other = (LoadSnapshot) o;
        return Intrinsics.areEqual(camera, other.camera);
    }

    @Override
    public final int hashCode() {
        return camera.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadSnapshot(camera=" + camera + ")";
    }
}
