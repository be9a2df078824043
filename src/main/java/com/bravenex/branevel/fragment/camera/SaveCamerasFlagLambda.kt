/*
 * Stores in preferences, under a key built from the logged-in central's identifier, whether the
 * loaded camera list is non-empty.
 */
package com.bravenex.branevel.fragment.camera

import com.bravenex.branevel.database.entity.CameraEntity
import com.bravenex.branevel.redux.LoggedIn

class SaveCamerasFlagLambda(
    private val useCase: CamerasUseCase,
    private val action: LoggedIn
) : (List<CameraEntity>) -> Any {

    override fun invoke(camerasList: List<CameraEntity>): Any {
        // Three cameras store true and an empty list stores false. apply persists asynchronously
        // and does not report failure.
        useCase.loxxPreferences.edit()
            .putBoolean("cameras_${action.centralWithUser.getIdentifier()}", camerasList.isNotEmpty())
            .apply()

        return Unit
    }

}
