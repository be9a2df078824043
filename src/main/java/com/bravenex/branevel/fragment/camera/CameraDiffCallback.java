package com.bravenex.branevel.fragment.camera;

import com.google.android.gms.internal.mlkit_vision_barcode.a1_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * `b` is true for any two items sharing a camera identifier, even if other fields differ. `a`
 * needs full equality.
 */
public final class CameraDiffCallback extends a1_2 {
    public static final CameraDiffCallback INSTANCE = new CameraDiffCallback();

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        CameraGridItem oldCamera = (CameraGridItem) oldItem;
        CameraGridItem newCamera = (CameraGridItem) newItem;
        return Intrinsics.areEqual(oldCamera, newCamera);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        CameraGridItem oldCamera = (CameraGridItem) oldItem;
        CameraGridItem newCamera = (CameraGridItem) newItem;
        if (oldCamera.cameraEntity.getIdentifier() == newCamera.cameraEntity.getIdentifier()) {
            return true;
        }
        return false;
    }
}
