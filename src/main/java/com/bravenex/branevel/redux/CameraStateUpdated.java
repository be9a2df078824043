/*
 * Immutable SimpleAction carrying one CameraState. Equality, hash and string form all derive from
 * that single value, so two updates with equal states compare equal.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;
import com.bravenex.ipcamapi.CameraState;

public final class CameraStateUpdated extends SimpleAction {

    public final CameraState cameraState;
    public CameraStateUpdated(final CameraState cameraState) {
        // A null state is rejected here with an exception, which lets hashCode dereference
        // cameraState without checking it first.
        Intrinsics.checkNotNullParameter(cameraState, "cameraState");
        this.cameraState = cameraState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CameraStateUpdated)) return false;
        CameraStateUpdated that = (CameraStateUpdated) o;
        if (!Intrinsics.areEqual(cameraState, that.cameraState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return cameraState.hashCode();
    }

    @Override
    public final String toString() {
        return "CameraStateUpdated(cameraState=" + cameraState + ")";
    }
}
