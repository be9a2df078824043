/*
 * Stores a camera video record with the camera and central ids it belongs to.
 */
package com.bravenex.branevel.database.entity

import com.bravenex.ipcamapi.data.ICEvent
import com.bravenex.ipcamapi.data.ICRecord
import org.threeten.bp.Instant

data class VideoRecordEntity(
    val title: String,
    val uri: String,
    val startTime: Instant,
    val endTime: Instant,
    val event: ICEvent,
    val cameraIdentifier: Int,
    val centralId: String,
) {
    /**
     * Drops cameraIdentifier and centralId and passes the other five fields by position, so their
     * order must match ICRecord's constructor.
     */
    fun toICRecord(): ICRecord {
        return ICRecord(
            title,
            uri,
            startTime,
            endTime,
            event,
        )
    }
}
