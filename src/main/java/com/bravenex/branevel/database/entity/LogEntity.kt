/*
 * Holds one log row for a central, built directly or from a LoxxLogEntry.
 */
package com.bravenex.branevel.database.entity

import app.vallelio.model.LoxxLogEntry
import org.threeten.bp.Instant

data class LogEntity(
    val centralId: String,
    val date: Instant,
    val event: String?,
    val username: String?,
    val camera: String?,
    val loxxTitle: String?
) {
    /**
     * Entry fields map across names: title fills username, details fills camera, and source fills
     * loxxTitle.
     */
    constructor(centralId: String, log: LoxxLogEntry) : this(
        centralId = centralId,
        date = log.timestamp?.let { Instant.ofEpochMilli(it.time) } ?: Instant.MIN,
        event = log.type,
        username = log.title,
        camera = log.details,
        loxxTitle = log.source
    )
}
