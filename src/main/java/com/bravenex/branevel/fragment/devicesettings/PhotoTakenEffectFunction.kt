/*
 * Handles PhotoTaken by passing a copy of the current user, with imagePath set to the photo path,
 * to repository.deleteCentralUser. Errors are dropped, and no event is emitted.
 */
package com.bravenex.branevel.fragment.devicesettings


class PhotoTakenEffectFunction(
    private val feature: DeviceSettingsFeature,
    private val state: () -> DeviceSettingsState
) : (Any) -> Any {
    override operator fun invoke(input: Any) : Any {
        val it = input as PhotoTaken
        val user = state().centralEntity.user
        return feature.repository.deleteCentralUser(
            user.copy(imagePath = it.photoPath)
        )
            .onErrorComplete()
            .andThen(io.reactivex.Observable.empty<Any>())
    }
}
