package com.bravenex.ipcamapi.cameras.traits;

import com.bravenex.ipcamapi.data.ICExtraInfo;
import com.bravenex.ipcamapi.exception.TraitNotSupportedException;

import io.reactivex.Observable;

/**
 * Extra info about the camera.
 */
public interface ICExtraInfoTrait {
    /** The camera's title, firmware and maker; a driver that cannot read them fails with TraitNotSupportedException. */
    default Observable<ICExtraInfo> readExtraInfo() {
        return Observable.error(new TraitNotSupportedException());
    }
}
