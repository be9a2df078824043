package com.bravenex.ipcamapi.cameras.traits;

import com.bravenex.ipcamapi.data.ICState;

import io.reactivex.internal.operators.observable.i0_2;

/**
 * Cameras whose night vision is switched on or off by an ICState value.
 */
public interface ICNightVisionTrait {
    i0_2 setNightVision(ICState isEnabled);
}
