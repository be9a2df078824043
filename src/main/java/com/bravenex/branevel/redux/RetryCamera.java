/*
 * Immutable action asking to retry a camera; the camera is required and alone decides equality,
 * hash and text.
 */
package com.bravenex.branevel.redux;

import com.bravenex.branevel.database.entity.CameraEntity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Retry this camera
 */
public final class RetryCamera extends CameraAction {
	public final CameraEntity camera;

	public RetryCamera(CameraEntity camera) {
		// Rejects a null camera, which lets hashCode use the camera's hash directly with no
		// fallback.
		Intrinsics.checkNotNullParameter(camera, "camera");
		this.camera = camera;
	}

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof RetryCamera)) {
			return false;
		}
		RetryCamera retryCamera = (RetryCamera) object;
		// Equal cameras give equal actions, so repeated retries of one camera compare equal.
		if (!Intrinsics.areEqual(camera, retryCamera.camera)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		return camera.hashCode();
	}

	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("Retry(camera=");
		stringBuilder.append(camera);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}
}
