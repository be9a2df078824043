/*
 * Contract for listing a camera's presets and moving to one of them; both calls return reactive
 * types.
 */
package com.bravenex.ipcamapi.cameras.traits;

import com.bravenex.ipcamapi.data.ICPreset;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

public interface ICPresetsTrait {
    Observable<? extends List<ICPreset>> listPresets();
    Completable gotoPreset(ICPreset preset);
}
