/*
 * Builds an UpdateHotkeys action from each hotkey list, passing the shared first-emission flag
 * into both boolean slots of FavoriteHotkeyCache.
 */
package com.bravenex.branevel.fragment.centrals.security

import com.bravenex.branevel.database.entity.HotkeyUsageHistory
import com.bravenex.branevel.dto.FavoriteHotkeyCache
import com.bravenex.branevel.redux.UpdateHotkeys
import kotlin.jvm.internal.Ref

class HotkeysMapper(private val resetFlagHolder: Ref.BooleanRef) : (List<Any>) -> UpdateHotkeys {
    /**
     * The list is cast without a check, so its elements must be HotkeyUsageHistory.
     */
    override fun invoke(p1: List<Any>) =
        UpdateHotkeys(FavoriteHotkeyCache(resetFlagHolder.element, resetFlagHolder.element, p1 as List<HotkeyUsageHistory>))
}
