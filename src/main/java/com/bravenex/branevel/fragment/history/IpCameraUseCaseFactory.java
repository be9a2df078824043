/*
 * Builds an IpCameraUseCase for a given camera while holding the dependencies that every use case
 * needs. Each create call makes a new IpCameraRepositoryImpl bound to that camera. The same
 * records repository instance is passed to every use case this factory creates.
 */
package com.bravenex.branevel.fragment.history;

import com.bravenex.ipcamapi.managers.CameraControllerManager;
import com.bravenex.branevel.database.entity.CameraEntity;
import com.bravenex.branevel.repository.CameraRecordsRepository;
import com.bravenex.branevel.repository.IpCameraRepositoryImpl;

import scheduling.SchedulerProvider;

public final class IpCameraUseCaseFactory {
    public final CameraControllerManager cameraControllerManager;
    public final CameraRecordsRepository cameraRecordsRepository;
    public final SchedulerProvider schedulerProvider;

    public IpCameraUseCaseFactory(CameraControllerManager cameraControllerManager, CameraRecordsRepository cameraRecordsRepository, SchedulerProvider schedulerProvider) {
        this.cameraControllerManager = cameraControllerManager;
        this.cameraRecordsRepository = cameraRecordsRepository;
        this.schedulerProvider = schedulerProvider;
    }

    public final IpCameraUseCase create(CameraEntity cameraEntity) {
        // Nothing is cached, so two calls for the same camera return separate use cases with
        // separate repositories.
        return new IpCameraUseCase(
                new IpCameraRepositoryImpl(cameraEntity, cameraControllerManager, schedulerProvider),
                cameraRecordsRepository,
                cameraEntity
        );
    }
}
