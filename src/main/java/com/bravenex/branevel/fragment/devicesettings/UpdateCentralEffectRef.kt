/*
 * Observes the stored central user under the central entity's identifier and username, and turns
 * each emission into a CentralUpdated event. State is read once, when the effect is applied, so
 * later changes to the identifier or username do not change what is observed. The casts in invoke
 * adapt the untyped function type.
 */
package com.bravenex.branevel.fragment.devicesettings

import io.reactivex.Observable
import com.bravenex.branevel.fragment.devicesettings.DeviceSettingsEvent as DeviceSettingsAction

class UpdateCentralEffectRef(
    private val feature: DeviceSettingsFeature
) : (Any, Any) -> Any {
    fun applyUpdateCentralEffect(
        observable: Observable<DeviceSettingsAction>,
        state: () -> DeviceSettingsState
    ): Observable<DeviceSettingsAction> {
        // The incoming actions are not used; the stored central is observed instead
        return (feature.repository
                .observeCentralUser(
                    state().centralEntity.getIdentifier(),
                    state().centralEntity.getUsername()
                ) as Observable<Any>).map(
            UpdateCentralFunction as (Any?) -> DeviceSettingsAction
        )
    }

    override fun invoke(p1: Any, p2: Any): Any {
        return applyUpdateCentralEffect(p1 as Observable<DeviceSettingsAction>, p2 as () -> DeviceSettingsState)
    }
}
