/*
 * Joins a user with its usage records, its history entry and its central.
 */
package com.bravenex.branevel.database.entity

data class CentralUsageHistory(
    val entity: CentralUser,
    val usageHistoryEntity: List<UsageHistoryEntity>,
    val centralUserHistory: CentralUserHistory,
    val centralEntity: CentralEntity
) {
    private fun hasPriority(): Boolean = centralUserHistory.hasPriority
    /**
     * Sums the usage counts and, with priority, adds the epoch-millis timestamp; for example,
     * counts 2 and 3 give 5 plus the timestamp.
     */
    val count: Long
        get() = usageHistoryEntity.sumBy { it.count }.toLong().let { if (hasPriority()) it + timestamp else it }
    val timestamp: Long
        get() = centralUserHistory.addedTimestamp.toEpochMilli()
}
