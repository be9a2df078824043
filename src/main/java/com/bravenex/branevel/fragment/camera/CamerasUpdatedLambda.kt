/*
 * Wraps a loaded camera list in a CamerasUpdated action, so a stream of lists becomes a stream of
 * actions.
 */
package com.bravenex.branevel.fragment.camera

import com.bravenex.branevel.database.entity.CameraEntity
import com.bravenex.branevel.redux.CamerasUpdated

object CamerasUpdatedLambda : (List<CameraEntity>) -> Any {

    override fun invoke(cameras: List<CameraEntity>): Any {
        return CamerasUpdated(cameras)
    }

}
