/*
 * For each RememberPassword event, passes the current user from state, unchanged, to
 * repository.deleteCentralUser. The completion is exposed as an Observable, so it only completes
 * and emits no items.
 */
package com.bravenex.branevel.fragment.devicesettings

class RememberPasswordEffectFunction(
    private val feature: DeviceSettingsFeature,
    private val state: () -> DeviceSettingsState
) : (Any) -> Any {
    override operator fun invoke(input: Any): Any {
        val it = input as RememberPassword
        val user = state().centralEntity.user
        return feature.repository
            .deleteCentralUser(
                user
            ).toObservable<Any>()
    }
}
