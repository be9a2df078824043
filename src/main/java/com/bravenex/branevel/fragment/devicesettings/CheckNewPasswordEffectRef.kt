/*
 * Effect that picks the Cancelled events out of the event stream and flat-maps each one through
 * CheckNewPasswordFunction, merging the event streams that result. The state supplier is passed
 * on, so each Cancelled is handled against the state current at that moment.
 */
package com.bravenex.branevel.fragment.devicesettings

import io.reactivex.Observable
import com.bravenex.branevel.fragment.devicesettings.DeviceSettingsEvent as DeviceSettingsAction

class CheckNewPasswordEffectRef(
    private val feature: DeviceSettingsFeature
) : (Any, Any) -> Any {
    fun applyCheckNewPassword(
        observable: Observable<DeviceSettingsAction>,
        state: () -> DeviceSettingsState
    ): Observable<DeviceSettingsAction> {
        return observable
            .ofType(Cancelled::class.java)
            .flatMap(CheckNewPasswordFunction(feature, state) as (Cancelled) -> Observable<DeviceSettingsAction>)
    }

    override fun invoke(p1: Any, p2: Any): Any {
        return applyCheckNewPassword(p1 as Observable<DeviceSettingsAction>, p2 as () -> DeviceSettingsState)
    }
}
