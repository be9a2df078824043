/*
 * Holds the models manager and scheduler provider for building camera controllers, plus a
 * process-wide map that ManagerTask task 0 fills with one cached controller Single per camera id.
 */
package com.bravenex.ipcamapi.managers;

import java.util.LinkedHashMap;

import scheduling.SchedulerProvider;

public final class CameraControllerManager {

	/**
	 * Static, so every manager instance and every caller share one map; entries are keyed by
	 * camera id.
	 */
	public static final LinkedHashMap controllers = new LinkedHashMap();

	public final RxCameraModelsManager modelsManager;

	public final SchedulerProvider schedulers;

	public CameraControllerManager(RxCameraModelsManager modelsManager, SchedulerProvider schedulers) {
		this.modelsManager = modelsManager;
		this.schedulers = schedulers;
	}
}
