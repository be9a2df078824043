package com.bravenex.branevel.dto

import com.bravenex.branevel.database.entity.CentralStateEntity

/**
 * Wrapper over central state.
 */
data class CentralStateEntityCache(
	val isCached: Boolean,
	val isLoading: Boolean,
	val entity: CentralStateEntity?,
)
