package com.bravenex.ipcamapi.cameras.traits;

import com.bravenex.ipcamapi.data.ICPreset;

import tasks.PermissionTask;

import io.reactivex.internal.operators.observable.i0_2;

/**
 * Cameras that can list their stored presets and move to one of them.
 */
public interface ICPresetsTrait {
    PermissionTask listPresets();
    i0_2 gotoPreset(ICPreset preset);
}
