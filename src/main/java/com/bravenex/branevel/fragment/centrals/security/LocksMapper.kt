/*
 * Builds an UpdateLocks action from each lock list, passing the shared first-emission flag into
 * both boolean slots of FavoriteLockCache.
 */
package com.bravenex.branevel.fragment.centrals.security

import com.bravenex.branevel.database.entity.LockUsageHistory
import com.bravenex.branevel.dto.FavoriteLockCache
import com.bravenex.branevel.redux.UpdateLocks
import kotlin.jvm.internal.Ref

class LocksMapper(private val resetFlagHolder: Ref.BooleanRef) : (List<Any>) -> UpdateLocks {
    /**
     * The list is cast without a check, so its elements must be LockUsageHistory.
     */
    override fun invoke(list: List<Any>) =
        UpdateLocks(FavoriteLockCache(resetFlagHolder.element, resetFlagHolder.element, list as List<LockUsageHistory>))
}
