/*
 * Capability action that carries a camera model, which may be null. Its text reads ModelUpdated.
 */
package com.bravenex.branevel.redux;

import com.bravenex.ipcamapi.data.CameraModel;

import kotlin.jvm.internal.Intrinsics;

public final class ModelLoadedAction extends CapabilityAction {
    /**
     * Nullable: neither the constructor nor equals rejects null, and hashCode maps null to 0.
     */
    public final CameraModel model;

    public ModelLoadedAction(CameraModel model) {
        this.model = model;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModelLoadedAction)) {
            return false;
        }
        ModelLoadedAction other = (ModelLoadedAction) o;
        if (!Intrinsics.areEqual(model, other.model)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        CameraModel localModel = this.model;
        // Example: two actions that both hold null are equal and both hash to 0.
        return localModel == null ? 0 : localModel.hashCode();
    }

    @Override
    public final String toString() {
        return "ModelUpdated(model=" + model + ")";
    }
}
