package com.bravenex.ipcamapi.cameras.traits;

import com.bravenex.ipcamapi.data.ICIOConfig;
import com.bravenex.ipcamapi.exception.TraitNotSupportedException;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Cameras with a switchable output that can also list their outputs.
 */
public interface ICOutputTrait {
    Completable setOutputEnabled(boolean isEnabled);
    Observable<ICIOConfig> getOutputs();

    /** Whether output 1 is on now; a driver that cannot read it fails with TraitNotSupportedException. */
    default Observable<Boolean> getOutput() {
        return Observable.error(new TraitNotSupportedException());
    }
}
