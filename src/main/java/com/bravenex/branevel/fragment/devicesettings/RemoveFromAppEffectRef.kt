/*
 * Effect that maps each RemoveConfirmed event to the Single built by RemoveFromAppFunction and
 * merges the RemovedFromApp results into the event stream.
 */
package com.bravenex.branevel.fragment.devicesettings

import io.reactivex.Observable
import io.reactivex.SingleSource
import com.bravenex.branevel.fragment.devicesettings.DeviceSettingsEvent as DeviceSettingsAction

class RemoveFromAppEffectRef(
    private val feature: DeviceSettingsFeature
) : (Any, Any) -> Any {
    fun applyRemoveFromAppEffect(
        observable: Observable<DeviceSettingsAction>,
        state: () -> DeviceSettingsState
    ): Observable<DeviceSettingsAction> {
        // The false argument turns off delayErrors, so an error from any Single is passed on at
        // once rather than after the other Singles finish.
        return observable.ofType(RemoveConfirmed::class.java).flatMapSingle(
            RemoveFromAppFunction(feature, state) as (RemoveConfirmed) -> SingleSource<DeviceSettingsAction>,
            false
        )
    }

    override fun invoke(p1: Any, p2: Any): Any {
        return applyRemoveFromAppEffect(p1 as Observable<DeviceSettingsAction>, p2 as () -> DeviceSettingsState)
    }
}
