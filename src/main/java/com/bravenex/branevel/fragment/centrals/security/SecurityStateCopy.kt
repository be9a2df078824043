@file:JvmName("SecurityStateCopy")

package com.bravenex.branevel.fragment.centrals.security

import com.bravenex.branevel.database.entity.CentralWithUser
import com.bravenex.branevel.dto.CentralStateEntityCache
import com.bravenex.branevel.dto.FavoriteHotkeyCache
import com.bravenex.branevel.dto.FavoriteLockCache
import com.bravenex.branevel.widget.ConnectionState

/**
 * The Kotlin form of SecurityState.copy$default that the reducer calls: a new state with the named
 * parts replaced and every other part kept (centralState is the centralStateEntity cache,
 * centralStateConnection the deviceStatusViewState).
 */
fun SecurityState.copy(
    central: CentralWithUser? = this.central,
    locks: FavoriteLockCache = this.locks,
    hotkeys: FavoriteHotkeyCache = this.hotkeys,
    centralState: CentralStateEntityCache = this.centralStateEntity,
    centralStateConnection: ConnectionState = this.deviceStatusViewState,
    showAppRating: Boolean = this.showAppRating,
): SecurityState = SecurityState(central, locks, hotkeys, centralState, centralStateConnection, showAppRating)
