package com.bravenex.branevel.fragment.camera;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * `areItemsTheSame` is true for any two items sharing a camera identifier, even if other fields differ. `areContentsTheSame`
 * needs full equality.
 */
public final class CameraDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final CameraDiffCallback INSTANCE = new CameraDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        CameraGridItem oldCamera = (CameraGridItem) oldItem;
        CameraGridItem newCamera = (CameraGridItem) newItem;
        return Intrinsics.areEqual(oldCamera, newCamera);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        CameraGridItem oldCamera = (CameraGridItem) oldItem;
        CameraGridItem newCamera = (CameraGridItem) newItem;
        if (oldCamera.cameraEntity.getIdentifier() == newCamera.cameraEntity.getIdentifier()) {
            return true;
        }
        return false;
    }
}
