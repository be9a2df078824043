/*
 * Turns a ShowPinEntry action into the next action by reading the setup PIN state from the
 * provider. When both entries are valid and equal, it stores the re-entered PIN in the use case's
 * preferences and navigates with actionGlobalAddLoxxFragment(true). Otherwise it returns the
 * shared default pin-entry action.
 */
package com.bravenex.branevel.fragment.onboard

import com.bravenex.branevel.NavGraphDirections
import com.bravenex.branevel.redux.Action
import com.bravenex.branevel.redux.GlobalState
import com.bravenex.branevel.redux.NavigateAction
import com.bravenex.branevel.redux.PinEntryActionDefault
import com.bravenex.branevel.redux.ShowPinEntry

class SetPinEffectLambda(private val stateProvider: () -> GlobalState, private val useCase: SetupAppPinUseCase) : (ShowPinEntry) -> Action {
    override fun invoke(action: ShowPinEntry): Action {
        val localState = stateProvider()
        val setUpAppPinState = localState.setupAppPinState

        // All three checks must hold, so one invalid entry is enough to fall through to the
        // default action.
        return if (setUpAppPinState.pinsAreEqual && setUpAppPinState.pinValid && setUpAppPinState.reEnteredPinValid) {
            // the PIN to store is read from a fresh state
            useCase.preferences.pin = stateProvider().setupAppPinState.reEnteredPin
            NavigateAction(NavGraphDirections.actionGlobalAddLoxxFragment(true))
        } else {
            PinEntryActionDefault.instance
        }
    }
}
