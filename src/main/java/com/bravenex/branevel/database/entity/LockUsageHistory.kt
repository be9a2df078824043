/*
 * Pairs a lock with its usage entries; count adds up their counts and is zero for an empty list.
 */
package com.bravenex.branevel.database.entity

data class LockUsageHistory(
	val entity: LockEntity,
	val usageHistoryEntity: List<UsageHistoryEntity>,
) {
	val count: Int
		get() = usageHistoryEntity.sumOf { it.count }
}
