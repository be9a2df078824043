/*
 * Immutable value holding the streaming pager's PTZ flag and the latest camera state.
 * CameraPagerUseCase.reduce builds new instances through copy$default instead of changing fields.
 * equals and hashCode cover both fields, so two states with equal values compare equal.
 */
package com.bravenex.branevel.fragment.streaming;

import com.bravenex.ipcamapi.CameraState;

import java.util.Objects;

public final class StreamingState {
    public final boolean ptzActive;

    public final CameraState cameraState;

    /**
     * The default state has PTZ off and no camera state.
     */
    public StreamingState() {
        this(false, null);
    }

    // Copies the state; each set bit in mask keeps the current value of that field
    public static StreamingState copy$default(StreamingState state, boolean ptzActive, CameraState cameraState, int mask) {
        // For example, mask 2 has bit 1 clear and bit 2 set. It takes ptzActive from the argument
        // and keeps cameraState, and mask 3 would keep both.
        boolean newPtzActive = (mask & 1) != 0 ? state.ptzActive : ptzActive;
        CameraState newCameraState = (mask & 2) != 0 ? state.cameraState : cameraState;
        return new StreamingState(newPtzActive, newCameraState);
    }

    public StreamingState(boolean ptzActive, CameraState cameraState) {
        this.ptzActive = ptzActive;
        this.cameraState = cameraState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamingState)) {
            return false;
        }
        StreamingState streamingState = (StreamingState) other;
        if (this.ptzActive != streamingState.ptzActive) {
            return false;
        }
        // Objects.equals treats two null camera states as equal.
        return Objects.equals(this.cameraState, streamingState.cameraState);
    }

    @Override
    public final int hashCode() {
        boolean z = this.ptzActive;
        int i = z ? 1 : 0;
        // For example, ptzActive true with a null cameraState hashes to 31.
        return (i * 31) + (this.cameraState == null ? 0 : this.cameraState.hashCode());
    }

    @Override
    public final String toString() {
        return "State(ptzActive=" + this.ptzActive + ", cameraState=" + this.cameraState + ')';
    }
}
