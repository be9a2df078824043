package com.bravenex.ipcamapi.data

import org.threeten.bp.Instant

/**
 * Class to define a base record
 */
data class ICRecord(
    /**
     * Display title, may be null
     */
    val title: String? = null,

    /**
     * URI of the record
     */
    val uri: String,

    /**
     * Start time of the record
     */
    val startTime: Instant,

    /**
     * End time of the record
     */
    val endTime: Instant,
    /**
     * Event of the record
     */
    val event: ICEvent
)
