package com.bravenex.branevel.dto

import com.bravenex.branevel.database.entity.LockUsageHistory

/**
 * Wrapper over list of locks.
 */
data class FavoriteLockCache(
	val isCached: Boolean,
	val isLoading: Boolean,
	val lockList: List<LockUsageHistory>,
)
