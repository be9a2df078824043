/*
 * Unchecked exception that carries the camera model string and compares by value: two instances
 * are equal, and hash alike, exactly when their cameraModel strings are equal.
 */
package com.bravenex.ipcamapi.exception;

import app.color.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class UnknownCameraModel extends RuntimeException {

	public final String cameraModel;

	/**
	 * A null cameraModel fails Kotlin's parameter check here, so hashCode can call
	 * cameraModel.hashCode() without a null guard.
	 */
	public UnknownCameraModel(String cameraModel) {
		Intrinsics.checkNotNullParameter(cameraModel, "cameraModel");
		this.cameraModel = cameraModel;
	}

	@Override
	public final String toString() {
		return StringHelpers.appendTwo(new StringBuilder("UnknownCameraModel(cameraModel="), cameraModel, ")");
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof UnknownCameraModel)) {
			return false;
		}
		UnknownCameraModel model = (UnknownCameraModel) obj;
		if (!Intrinsics.areEqual(cameraModel, model.cameraModel)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return cameraModel.hashCode();
	}
}
