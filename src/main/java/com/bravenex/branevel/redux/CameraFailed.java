/*
 * Immutable action naming a camera that failed; it requires a non-null camera and derives
 * equality, hash and text from that camera alone.
 */
package com.bravenex.branevel.redux;

import com.bravenex.branevel.database.entity.CameraEntity;
import kotlin.jvm.internal.Intrinsics;

public final class CameraFailed extends CameraAction {
	public final CameraEntity camera;

	public CameraFailed(CameraEntity camera) {
		Intrinsics.checkNotNullParameter(camera, "camera");
		this.camera = camera;
	}

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof CameraFailed)) {
			return false;
		}
		CameraFailed cameraFailed = (CameraFailed) object;
		if (!Intrinsics.areEqual(camera, cameraFailed.camera)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		// No null check is needed because the constructor refuses a null camera, so the hash is
		// simply the camera's own.
		return camera.hashCode();
	}

	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("Failed(camera=");
		stringBuilder.append(camera);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}
}
