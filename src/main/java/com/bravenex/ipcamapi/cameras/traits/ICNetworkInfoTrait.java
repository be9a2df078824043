package com.bravenex.ipcamapi.cameras.traits;

import com.bravenex.ipcamapi.data.ICNetworkInfo;
import com.bravenex.ipcamapi.exception.TraitNotSupportedException;

import io.reactivex.Observable;

/**
 * Information about the network.
 */
public interface ICNetworkInfoTrait {
    /** The address and ports the camera reports; a driver that cannot read them fails with TraitNotSupportedException. */
    default Observable<ICNetworkInfo> readNetworkInfo() {
        return Observable.error(new TraitNotSupportedException());
    }
}
