/*
 * Immutable action requesting capabilities for a camera; unlike the other camera actions here, the
 * camera is optional and may be null.
 */
package com.bravenex.branevel.redux;

import com.bravenex.branevel.database.entity.CameraEntity;
import kotlin.jvm.internal.Intrinsics;

public final class GetCapabilities extends CapabilityAction {
	public final CameraEntity camera;

	public GetCapabilities(CameraEntity camera) {
		this.camera = camera;
	}

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof GetCapabilities)) {
			return false;
		}
		GetCapabilities getCapabilities = (GetCapabilities) object;
		if (!Intrinsics.areEqual(camera, getCapabilities.camera)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		// A null camera hashes to 0, and equals treats two null cameras as equal through
		// Intrinsics.areEqual.
		return camera == null ? 0 : camera.hashCode();
	}

	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("GetCapabilities(camera=");
		stringBuilder.append(camera);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}
}
