/*
 * Contract for a camera's connection state: a current check plus a Completable to observe it.
 */
package com.bravenex.ipcamapi.cameras.traits;

import io.reactivex.Completable;

public interface ICConnectivityTrait {
    boolean isConnected();
    Completable observeConnection();
}
