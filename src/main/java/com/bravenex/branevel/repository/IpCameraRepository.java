package com.bravenex.branevel.repository;

import com.bravenex.ipcamapi.CameraState;
import com.bravenex.ipcamapi.data.ICIOConfig;
import com.bravenex.ipcamapi.data.ICVideoSourceURL;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The camera operations that callers reach through this interface; IpCameraRepositoryImpl has
 * the others as well.
 */
public interface IpCameraRepository {
	Observable<CameraState> getControllerState();

	Single<byte[]> loadSnapshot(boolean b);

	Single<ICIOConfig> readOutputConfig();

	Single<ICVideoSourceURL> loadVideoSource();

	Completable toggleNightvision();

	Completable toggleOutput();

	Completable toggleQuality();

	Completable toggleSound();
}
