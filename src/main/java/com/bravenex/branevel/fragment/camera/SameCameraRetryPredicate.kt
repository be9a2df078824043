/*
 * Passes a RetryCamera only when its camera's identifier matches this camera's, so retrying one
 * camera restarts only that camera.
 */
package com.bravenex.branevel.fragment.camera

import com.bravenex.branevel.database.entity.CameraEntity
import com.bravenex.branevel.redux.RetryCamera

class SameCameraRetryPredicate(
    private val entity: CameraEntity
) : (RetryCamera) -> Any {

    override fun invoke(retry: RetryCamera): Any {
        return retry.camera.identifier == entity.identifier
    }

}
