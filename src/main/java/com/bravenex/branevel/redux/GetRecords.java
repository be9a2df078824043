/*
 * A SelectAction holding one camera, which alone decides equality, the hash and the text form.
 */
package com.bravenex.branevel.redux;

import com.bravenex.branevel.database.entity.CameraEntity;

import kotlin.jvm.internal.Intrinsics;

public final class GetRecords extends SelectAction {
    public final CameraEntity camera;

    public GetRecords(CameraEntity camera) {
        super();
        // Rejecting null here lets hashCode dereference the camera directly.
        Intrinsics.checkNotNullParameter(camera, "camera");
        this.camera = camera;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Instances of other camera-carrying actions fail this check even when their camera is
        // equal.
        if (!(o instanceof GetRecords)) {
            return false;
        }
        GetRecords other = (GetRecords) o;
        return Intrinsics.areEqual(camera, other.camera);
    }

    @Override
    public final int hashCode() {
        return camera.hashCode();
    }

    @Override
    public final String toString() {
        return "GetRecords(camera=" + camera + ")";
    }
}
