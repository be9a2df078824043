/*
 * Maps every PinEntryActionDefault to the shared ConfirmPin instance and ignores the incoming
 * action's content.
 */
package com.bravenex.branevel.fragment.onboard

import com.bravenex.branevel.redux.Action
import com.bravenex.branevel.redux.ConfirmPin
import com.bravenex.branevel.redux.PinEntryActionDefault

object ShakePinEffectLambda : (PinEntryActionDefault) -> Action {
    override fun invoke(it: PinEntryActionDefault): Action {
        return ConfirmPin.instance
    }
}
