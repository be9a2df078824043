/*
 * Capability action that pairs a zoom value with a camera that may be null. Both decide equality
 * and hash.
 */
package com.bravenex.branevel.redux;

import com.bravenex.ipcamapi.data.ICZoom;
import com.bravenex.branevel.database.entity.CameraEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomAction extends CapabilityAction {
    public final ICZoom icZoom;
    public final CameraEntity camera;

    public ZoomAction(ICZoom icZoom, CameraEntity camera) {
        super();
        Intrinsics.checkNotNullParameter(icZoom, "icZoom");
        this.icZoom = icZoom;
        // camera is not checked for null; hashCode treats a null camera as hash 0.
        this.camera = camera;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ZoomAction)) {
            return false;
        }
        ZoomAction other = (ZoomAction) o;
        ICZoom otherZoom = other.icZoom;
        // Zoom values are compared with != (by reference). The camera goes through equals, which
        // treats two null cameras as equal.
        if (this.icZoom != otherZoom) {
            return false;
        }
        if (!Intrinsics.areEqual(camera, other.camera)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = icZoom.hashCode() * 31;
        // Example: a zoom hash of 3 with a null camera gives 3 * 31 + 0 = 93.
        return (camera == null ? 0 : camera.hashCode()) + hash;
    }

    @Override
    public final String toString() {
        // A null camera prints as camera=null.
        return "Zoom(icZoom=" + icZoom + ", camera=" + camera + ")";
    }
}
