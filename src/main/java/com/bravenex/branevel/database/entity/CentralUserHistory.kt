/*
 * Records a user's added time and priority flag, which default to now and true.
 */
package com.bravenex.branevel.database.entity

import org.threeten.bp.Instant

data class CentralUserHistory(
    val userId: String,
    val addedTimestamp: Instant = Instant.now(),
    val hasPriority: Boolean = true
)
