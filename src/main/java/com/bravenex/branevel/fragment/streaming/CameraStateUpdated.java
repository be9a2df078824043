/*
 * Wraps a camera controller state as a streaming event with value equality, so two updates that
 * carry equal states compare equal and hash alike.
 */
package com.bravenex.branevel.fragment.streaming;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.ipcamapi.CameraState;

/**
 * Streaming event carrying the camera controller's latest state. Equality and hash rest on that
 * state.
 */
public final class CameraStateUpdated extends StreamingEvent {

    public final CameraState cameraState;

    public CameraStateUpdated(CameraState cameraState) {
        // A null state is rejected when the event is built, so the hashCode and equals below never
        // meet a null state.
        Intrinsics.checkNotNullParameter(cameraState, "cameraState");
        this.cameraState = cameraState;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CameraStateUpdated)) return false;
        CameraStateUpdated that = (CameraStateUpdated) other;
        return Intrinsics.areEqual(cameraState, that.cameraState);
    }

    @Override
    public int hashCode() {
        return cameraState.hashCode();
    }

    @Override
    public String toString() {
        return "CameraStateUpdated(cameraState=" + cameraState + ")";
    }
}
