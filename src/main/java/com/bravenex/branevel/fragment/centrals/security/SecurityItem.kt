package com.bravenex.branevel.fragment.centrals.security

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

/**
 * A row of the security list.
 */
typealias SecurityItem = AbstractFlexibleItem<*>

/**
 * The part of the list a row belongs to, in the order the list is built: the info card, locks,
 * hotkeys, tag readers, and the placeholders last.
 */
val SecurityItem.sortGroup: Int
    get() = when (this) {
        is TutorialItem -> 0
        is LockItem -> 1
        is HotKeyItem -> 2
        is TagReaderItem -> 3
        else -> 4
    }

/**
 * The order inside a part: favourites first, then the most used; placeholders by their id.
 */
val SecurityItem.sortKey: Long
    get() = when (this) {
        is LockItem -> usageKey(usageHistory.entity.favored, usageHistory.count)
        is HotKeyItem -> usageKey(usageHistory.entity.favored, usageHistory.count)
        is TagReaderItem -> usageKey(usageHistory.entity.favored, usageHistory.count)
        is SecurityItemSkeleton -> skeletonId.toLong()
        else -> 0L
    }

private fun usageKey(favored: Boolean, count: Int): Long = (if (favored) 0L else 1L shl 32) - count
