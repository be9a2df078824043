/*
 * Contract for moving a camera in a given direction, returning a Completable.
 */
package com.bravenex.ipcamapi.cameras.traits;

import com.bravenex.ipcamapi.data.ICMovement;

import io.reactivex.Completable;

public interface ICMovementTrait {
    Completable move(ICMovement movement);
}
