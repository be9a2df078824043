/*
 * Pairs each snapshot's bytes with their camera in a SnapshotAction, the success counterpart of
 * CameraFailed.
 */
package com.bravenex.branevel.fragment.camera

import com.bravenex.branevel.database.entity.CameraEntity
import com.bravenex.branevel.redux.SnapshotAction

class SnapshotMapper(
    private val entity: CameraEntity
) : (ByteArray) -> Any {

    override fun invoke(bitmap: ByteArray): Any {
        return SnapshotAction(entity, bitmap)
    }

}
