package com.bravenex.branevel.fragment.history.video;

import com.google.android.gms.internal.mlkit_vision_barcode.g8_2;

/**
 * Wraps the camera video history fragment; the reference is final and set once.
 */
public final class CameraVideoHistoryFragmentRef extends g8_2 {
    public final CameraVideoHistoryFragment fragment;

    public CameraVideoHistoryFragmentRef(CameraVideoHistoryFragment cameraVideoHistoryFragment) {
        this.fragment = cameraVideoHistoryFragment;
    }
}
