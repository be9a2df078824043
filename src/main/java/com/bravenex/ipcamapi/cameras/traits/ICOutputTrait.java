package com.bravenex.ipcamapi.cameras.traits;

import tasks.PermissionTask;

import io.reactivex.internal.operators.observable.i0_2;

/**
 * Cameras with a switchable output that can also list their outputs.
 */
public interface ICOutputTrait {
    i0_2 setOutputEnabled(boolean isEnabled);
    PermissionTask getOutputs();
}
