/*
 * Contract for switching night vision by an ICState value, returning a Completable.
 */
package com.bravenex.ipcamapi.cameras.traits;

import com.bravenex.ipcamapi.data.ICState;

import io.reactivex.Completable;

public interface ICNightVisionTrait {
    Completable setNightVision(ICState isEnabled);
}
