/*
 * Camera action that carries a camera and a byte array. Equality and hash use both, while the text
 * shows only the camera.
 */
package com.bravenex.branevel.redux;

import com.bravenex.branevel.database.entity.CameraEntity;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class SnapshotAction extends CameraAction {
    public final CameraEntity camera;
    public final byte[] byteArray;

    public SnapshotAction(CameraEntity camera, byte[] byteArray) {
        super();
        Intrinsics.checkNotNullParameter(camera, "camera");
        Intrinsics.checkNotNullParameter(byteArray, "byteArray");
        this.camera = camera;
        this.byteArray = byteArray;
    }

    @Override
    public final String toString() {
        return "Updated(camera=" + camera + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SnapshotAction)) {
            return false;
        }
        SnapshotAction other = (SnapshotAction) o;
        CameraEntity otherCamera = other.camera;
        if (!Intrinsics.areEqual(this.camera, otherCamera)) {
            return false;
        }
        // areEqual uses the array's equals, which is reference identity. Two actions with equal
        // bytes held in different arrays are therefore not equal.
        if (!Intrinsics.areEqual(byteArray, other.byteArray)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = camera.hashCode() * 31;
        // Hashes the array's contents, so equal actions, which share one array, always share a
        // hash.
        return Arrays.hashCode(byteArray) + hash;
    }
}
