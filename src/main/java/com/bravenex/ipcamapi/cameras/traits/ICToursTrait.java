/*
 * Contract for listing a camera's tours and for starting or stopping one; each call returns a
 * reactive type.
 */
package com.bravenex.ipcamapi.cameras.traits;

import com.bravenex.ipcamapi.data.ICTour;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

public interface ICToursTrait {
    Observable<List<ICTour>> listTours();
    Completable startTour(ICTour tour);
    Completable stopTour(ICTour tour);
}
