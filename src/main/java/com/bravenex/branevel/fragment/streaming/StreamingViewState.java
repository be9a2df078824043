/*
 * Immutable snapshot of the stream screen: camera state plus loading and retry flags, with value
 * equality. copy builds a changed state, and each set bit of mask keeps the template's field
 * instead of the passed one.
 */
package com.bravenex.branevel.fragment.streaming;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.ipcamapi.CameraState;

public final class StreamingViewState {

    public final CameraState cameraState;
    public final boolean isLoading;
    public final boolean showRetry;

    public StreamingViewState(CameraState cameraState, boolean isLoading, boolean showRetry) {
        Intrinsics.checkNotNullParameter(cameraState, "cameraState");
        this.cameraState = cameraState;
        this.isLoading = isLoading;
        this.showRetry = showRetry;
    }

    /**
     * Bit 1 keeps cameraState, bit 2 isLoading, bit 4 showRetry; copy(s, null, false, true, 1)
     * keeps s.cameraState and sets isLoading false and showRetry true.
     */
    public static StreamingViewState copy(StreamingViewState templateState, CameraState cameraState, boolean newLoading, boolean newRetry, int mask) {
        CameraState cameraState2 = (mask & 1) != 0 ? templateState.cameraState : cameraState;
        boolean isLoading;
        if ((mask & 2) != 0) {
            isLoading = templateState.isLoading;
        } else {
            isLoading = newLoading;
        }
        boolean showRetry;
        if ((mask & 4) != 0) {
            showRetry = templateState.showRetry;
        } else {
            showRetry = newRetry;
        }
        templateState.getClass();
        // Fails when bit 1 is clear and the passed cameraState is null.
        Intrinsics.checkNotNullParameter(cameraState2, "cameraState");
        return new StreamingViewState(cameraState2, isLoading, showRetry);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("State(cameraState=")
                .append(cameraState)
                .append(", isLoading=")
                .append(isLoading)
                .append(", showRetry=");
        return sb.append(showRetry).append(")").toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StreamingViewState)) return false;
        StreamingViewState that = (StreamingViewState) other;
        CameraState cameraState = that.cameraState;
        if (!Intrinsics.areEqual(this.cameraState, cameraState)) return false;
        if (this.isLoading != that.isLoading) return false;
        if (this.showRetry != that.showRetry) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With cameraState hash 10, loading true and retry false: (10*31+1)*31+0 = 9641.
        int hash = (cameraState.hashCode() * 31) + (isLoading ? 1 : 0);
        hash = (hash * 31) + (showRetry ? 1 : 0);
        return hash;
    }
}
