/*
 * Contract for zooming a camera in a given direction, returning a Completable.
 */
package com.bravenex.ipcamapi.cameras.traits;

import com.bravenex.ipcamapi.data.ICZoom;

import io.reactivex.Completable;

public interface ICZoomingTrait {
    Completable zoom(ICZoom zoomLevel);
}
