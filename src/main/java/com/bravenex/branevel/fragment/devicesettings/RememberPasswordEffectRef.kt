/*
 * Effect that selects RememberPassword events and flat-maps each one through
 * RememberPasswordEffectFunction. Each inner stream only completes, so no events come out of this
 * effect. An error from a repository call is passed on through flatMap into the merged stream.
 */
package com.bravenex.branevel.fragment.devicesettings

import io.reactivex.Observable
import com.bravenex.branevel.fragment.devicesettings.DeviceSettingsEvent as DeviceSettingsAction

class RememberPasswordEffectRef(
    private val feature: DeviceSettingsFeature
) : (Any, Any) -> Any {
    fun applyRememberPasswordEffect(
        observable: Observable<DeviceSettingsAction>,
        state: () -> DeviceSettingsState
    ): Observable<DeviceSettingsAction> {
        return observable
            .ofType(RememberPassword::class.java)
            .flatMap(RememberPasswordEffectFunction(feature, state) as (RememberPassword) -> Observable<DeviceSettingsAction>)
    }

    override fun invoke(p1: Any, p2: Any): Any {
        return applyRememberPasswordEffect(p1 as Observable<DeviceSettingsAction>, p2 as () -> DeviceSettingsState)
    }
}
