package com.bravenex.branevel.dto

import com.bravenex.branevel.database.entity.HotkeyUsageHistory

/**
 * Wrapper over list of hotkeys.
 */
data class FavoriteHotkeyCache(
	val isCached: Boolean,
	val isLoading: Boolean,
	val hotkeyList: List<HotkeyUsageHistory>,
)
