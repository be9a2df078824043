package com.bravenex.ipcamapi.cameras.traits;

import io.reactivex.internal.operators.observable.i0_2;

/**
 * Cameras that can report whether they are currently connected.
 */
public interface ICConnectivityTrait {
    boolean isConnected();
    i0_2 observeConnection();
}
