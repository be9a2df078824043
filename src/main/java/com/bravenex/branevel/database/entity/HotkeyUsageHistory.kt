/*
 * Pairs a hotkey with its usage entries; count sums their counts and is zero for an empty list.
 */
package com.bravenex.branevel.database.entity

data class HotkeyUsageHistory(
	val entity: HotKeyEntity,
	val usageHistoryEntity: List<UsageHistoryEntity>,
) {
	val count: Int
		get() = usageHistoryEntity.sumOf { usageEntry -> usageEntry.count }
}
