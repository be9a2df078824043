/*
 * Pairs an integer error code with a list of DateResponse entries.
 */
package com.bravenex.ipcamapi.cameras.liteon.response

data class RecordingDatesResponse (
    val errCode: Int,
    val result: List<DateResponse>
)
