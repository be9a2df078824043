/*
 * Describes one found image segment by its channel, start time and duration.
 */
package com.bravenex.ipcamapi.cameras.liteon.response

data class ImageSegmentInformation(val channel: Int, val duration: Long, val startTime: Long)
