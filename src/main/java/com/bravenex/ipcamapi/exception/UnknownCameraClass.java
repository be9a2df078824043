package com.bravenex.ipcamapi.exception;

import b5.j_2;

/**
 * Unchecked; the constructor argument is not stored, so the exception carries no class name.
 */
public final class UnknownCameraClass extends RuntimeException {

	public UnknownCameraClass(String cameraClass) {
		j_2.m(cameraClass, "cameraClass");
	}
}
