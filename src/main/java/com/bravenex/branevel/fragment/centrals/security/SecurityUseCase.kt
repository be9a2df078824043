/*
 * Holds the repositories and managers that the security screen's effects use. It also lists those
 * effects and provides the reducer for the security part of global state. Each effect is built
 * with this instance, so all of them share its dependencies. reduce reads only its arguments and
 * returns a new GlobalState in which one part of securityState is replaced.
 */
package com.bravenex.branevel.fragment.centrals.security

import analytics.AnalyticsManager
import com.bravenex.branevel.base.Repository
import com.bravenex.branevel.manager.SoundManager
import com.bravenex.branevel.manager.VibratorHolder
import com.bravenex.branevel.preference.EncryptedPreferences
import com.bravenex.branevel.redux.ClearStatus
import com.bravenex.branevel.redux.GlobalState
import com.bravenex.branevel.redux.RetrieveCentralStateSuccessful
import com.bravenex.branevel.redux.RetrieveCentralSuccessful
import com.bravenex.branevel.redux.RetrieveAction as SecurityAction
import com.bravenex.branevel.redux.copy
import com.bravenex.branevel.redux.TimelineActionDefault
import com.bravenex.branevel.redux.UpdateHotkeys
import com.bravenex.branevel.redux.UpdateLocks
import com.bravenex.branevel.repository.CentralRepository
import com.bravenex.branevel.repository.CentralStateRepository
import com.bravenex.branevel.usecase.LoxxCentralUseCase
import com.bravenex.branevel.usecase.UsageHistoryHolder as UsageHistoryUseCase
import com.bravenex.branevel.widget.Connected
import kotlin.reflect.KFunction

class SecurityUseCase(
	val centralRepository: CentralRepository,
	val securityRepository: CentralStateRepository,
	@JvmField val loxxCentralUseCase: LoxxCentralUseCase,
	val usageHistoryUseCase: UsageHistoryUseCase,
	val preferences: EncryptedPreferences,
	@JvmField val soundManager: SoundManager,
	@JvmField val vibrationManager: VibratorHolder,
	@JvmField val analyticsManager: AnalyticsManager
) : Repository {

	/**
	 * Nine effect references, each bound to this instance; a new list is built on every call.
	 */
	override fun getEffects(): List<KFunction<*>> = listOf(
		UpdateCentralEffect(this),
		UpdateCentralStateEffect(this),
		UpdateLocksEffect(this),
		UpdateHotkeysEffect(this),
		ArmDisarmEffect(this),
		ItemClickedEffect(this),
		IconClickedEffect(this),
		AppRateDialogEffectRef(this),
		AppRateButtonEffectRef(this)
	)

	companion object {
		// Applies a security action to the security part of the global state; other actions leave it unchanged.
		@JvmStatic
		fun reduce(state: GlobalState, action: SecurityAction): GlobalState =
			when (action) {
				is RetrieveCentralSuccessful -> {
					// Replaces only the central; locks, hotkeys and the rating flag carry over.
					state.copy(securityState = state.securityState.copy(central = action.central))
				}
				is RetrieveCentralStateSuccessful -> {
					val securityState = state.securityState
					// Stores the fetched state together with its cached flag. The connection value
					// is chosen by freshness.
					state.copy(securityState = securityState.copy(
						centralState = securityState.centralStateEntity.copy(isCached = action.isCached, entity = action.centralState),
						centralStateConnection = when {
							// A cached result keeps the current deviceStatusViewState. A fresh one
							// (isCached false) becomes Connected(action.centralState).
							action.isCached -> securityState.deviceStatusViewState
							else -> Connected(action.centralState)
						}))
				}
				is UpdateLocks -> {
					// The lock cache replaces the previous locks as a whole; nothing is merged.
					state.copy(securityState = state.securityState.copy(locks = action.lockCache))
				}
				is UpdateHotkeys -> {
					// The hotkey cache replaces the previous hotkeys as a whole.
					state.copy(securityState = state.securityState.copy(hotkeys = action.hotkeyCache))
				}
				is TimelineActionDefault ->
					state.copy(securityState = state.securityState.copy(showAppRating = true))
				is ClearStatus -> {
					// Hides the app rating that TimelineActionDefault turned on.
					state.copy(securityState = state.securityState.copy(showAppRating = false))
				}
				else -> state
			}
	}
}
