/*
 * Capability action that pairs a movement value with a camera. Both fields take part in equality,
 * hash and text.
 */
package com.bravenex.branevel.redux;

import com.bravenex.ipcamapi.data.ICMovement;
import com.bravenex.branevel.database.entity.CameraEntity;

import kotlin.jvm.internal.Intrinsics;

public final class MoveAction extends CapabilityAction {
    public final ICMovement icMovement;
    public final CameraEntity camera;

    public MoveAction(ICMovement icMovement, CameraEntity camera) {
        super();
        Intrinsics.checkNotNullParameter(icMovement, "icMovement");
        this.icMovement = icMovement;
        // camera is not checked here, yet hashCode dereferences it, so callers must pass a
        // non-null camera.
        this.camera = camera;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MoveAction)) {
            return false;
        }
        MoveAction other = (MoveAction) o;
        ICMovement otherMovement = other.icMovement;
        // Movement values are compared with != (by reference), while the camera is compared with
        // equals.
        if (this.icMovement != otherMovement) {
            return false;
        }
        if (!Intrinsics.areEqual(camera, other.camera)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the movement hash times 31 plus the camera hash; for example, 2 and 7 give
        // 69.
        int hash = icMovement.hashCode() * 31;
        return camera.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Move(icMovement=" + icMovement + ", camera=" + camera + ")";
    }
}
