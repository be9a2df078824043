package com.bravenex.ipcamapi.cameras.traits;

import com.bravenex.ipcamapi.data.ICZoom;

import io.reactivex.internal.operators.observable.i0_2;

/**
 * Cameras that zoom in or out according to an ICZoom value.
 */
public interface ICZoomingTrait {
    i0_2 zoom(ICZoom zoomLevel);
}
