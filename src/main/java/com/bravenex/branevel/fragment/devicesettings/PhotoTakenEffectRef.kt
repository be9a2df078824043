/*
 * Effect that selects PhotoTaken events and flat-maps each one through PhotoTakenEffectFunction.
 * That function returns an empty stream, so this effect performs the update without emitting any
 * events. The casts in invoke adapt the untyped two-argument function.
 */
package com.bravenex.branevel.fragment.devicesettings

import io.reactivex.Observable
import com.bravenex.branevel.fragment.devicesettings.DeviceSettingsEvent as DeviceSettingsAction

class PhotoTakenEffectRef(
    private val feature: DeviceSettingsFeature
) : (Any, Any) -> Any {
    fun applyPhotoTakenEffect(
        observable: Observable<DeviceSettingsAction>,
        state: () -> DeviceSettingsState
    ): Observable<DeviceSettingsAction> {
        return observable
            .ofType(PhotoTaken::class.java)
            .flatMap(PhotoTakenEffectFunction(feature, state) as (PhotoTaken) -> Observable<DeviceSettingsAction>)
    }

    override fun invoke(p1: Any, p2: Any): Any {
        return applyPhotoTakenEffect(p1 as Observable<DeviceSettingsAction>, p2 as () -> DeviceSettingsState)
    }
}
