package com.bravenex.ipcamapi.cameras.traits;

import com.bravenex.ipcamapi.data.ICMovement;

import io.reactivex.internal.operators.observable.i0_2;

/**
 * Cameras that can be moved in an ICMovement direction.
 */
public interface ICMovementTrait {
    i0_2 move(ICMovement movement);
}
