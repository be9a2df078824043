package com.bravenex.ipcamapi.cameras.traits;

import com.bravenex.ipcamapi.data.ICTour;

import tasks.PermissionTask;

import io.reactivex.internal.operators.observable.i0_2;

/**
 * Cameras that list their tours and start or stop a given tour.
 */
public interface ICToursTrait {
    PermissionTask listTours();
    i0_2 startTour(ICTour tour);
    i0_2 stopTour(ICTour tour);
}
