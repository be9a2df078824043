/*
 * Records a count for one entity id on one calendar day.
 */
package com.bravenex.branevel.database.entity

import org.threeten.bp.LocalDate

data class UsageHistoryEntity(
    val entityId: String,
    val count: Int,
    val localDate: LocalDate,
)
