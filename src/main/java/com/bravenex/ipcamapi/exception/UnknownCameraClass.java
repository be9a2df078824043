/*
 * Unchecked exception whose constructor only rejects a null cameraClass argument.
 */
package com.bravenex.ipcamapi.exception;

import kotlin.jvm.internal.Intrinsics;

public final class UnknownCameraClass extends RuntimeException {

	public UnknownCameraClass(String cameraClass) {
		Intrinsics.checkNotNullParameter(cameraClass, "cameraClass");
	}
}
