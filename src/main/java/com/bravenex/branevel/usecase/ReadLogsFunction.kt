/*
 * Converts fetched log entries into LogEntity rows tagged with the central id, keeping their
 * order; an empty list yields an empty list.
 */
package com.bravenex.branevel.usecase

import com.bravenex.branevel.database.entity.LogEntity
import app.vallelio.model.LoxxLogEntry
import tb.ActionFunction

internal class ReadLogsFunction(
    private val centralId: String
) : ActionFunction {
    override fun invoke(v: Any?): Any {
        val log = v as List<LoxxLogEntry>
        return log.map {
            LogEntity(centralId, it)
        }
    }
}
