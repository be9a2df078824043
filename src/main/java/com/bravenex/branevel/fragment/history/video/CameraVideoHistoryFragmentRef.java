package com.bravenex.branevel.fragment.history.video;

import android.view.MotionEvent;

import com.alexvasilkov.gestures.GestureController;
import com.bravenex.branevel.redux.SelectActionDefault;

/**
 * Wraps the camera video history fragment; the reference is final and set once. A single tap on
 * the stream stops playback through the store.
 */
public final class CameraVideoHistoryFragmentRef extends GestureController.SimpleOnGestureListener {
    public final CameraVideoHistoryFragment fragment;

    public CameraVideoHistoryFragmentRef(CameraVideoHistoryFragment cameraVideoHistoryFragment) {
        this.fragment = cameraVideoHistoryFragment;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        fragment.getStore().dispatch(SelectActionDefault.instance);
        return false;
    }
}
