/*
 * Turns a snapshot error into a CameraFailed action for this camera. onErrorReturn then completes
 * the stream instead of propagating the error.
 */
package com.bravenex.branevel.fragment.camera

import com.bravenex.branevel.database.entity.CameraEntity
import com.bravenex.branevel.redux.CameraFailed
import yd.a_2

class SnapshotErrorMapper(
    private val entity: CameraEntity
) : (Throwable) -> Any {

    override fun invoke(error: Throwable): Any {
        // Debug log of the snapshot failure
        error.toString()
        a_2.d()

        return CameraFailed(entity)
    }

}
