package com.bravenex.ipcamapi

import org.threeten.bp.format.DateTimeFormatter

/**
 * Date formats shared by the camera drivers
 */
object Formatters {
    @JvmField
    val formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

    /** Playback times in RTSP queries, e.g. 20240131T101500Z */
    @JvmField
    val recordTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'")
}
