/*
 * One recorded segment: its channel number, plus start time and duration, both stored as Long.
 */
package com.bravenex.ipcamapi.cameras.liteon.response

data class RecordSegmentInformation (
    val channel: Int,
    val duration: Long,
    val startTime: Long
)
