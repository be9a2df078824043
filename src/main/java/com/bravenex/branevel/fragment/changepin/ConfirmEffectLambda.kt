/*
 * Turns each ClearPinInput action into the final step of a PIN change, using the state read at
 * that moment. If all three PINs are VALID, it saves the re-entered PIN in preferences, turns off
 * auto-login and emits PinCancelled and then BackAction; otherwise it emits nothing.
 */
package com.bravenex.branevel.fragment.changepin

import com.bravenex.branevel.redux.BackAction
import com.bravenex.branevel.redux.ClearPinInput
import com.bravenex.branevel.redux.GlobalState
import com.bravenex.branevel.redux.PinCancelled

import io.reactivex.Observable

internal fun ChangePinUseCase.confirmEffect(
    action: Observable<*>,
    stateProvider: () -> GlobalState
): Observable<Any> =
    action
        .ofType(ClearPinInput::class.java)
        .switchMap {
            // The state is read when each action arrives, so the check sees the latest edits.
            with(stateProvider().changePinState) {
                if (
                    currentPin.pinState == PinState.VALID &&
                    newPin.pinState == PinState.VALID &&
                    newReenteredPin.pinState == PinState.VALID
                ) {
                    preferences.run {
                        pin = stateProvider().changePinState.newReenteredPin.value
                        autoLoginEnabledByUser = false
                    }

                    Observable.just<Any>(PinCancelled.INSTANCE, BackAction())

                } else {
                    Observable.empty<Any>()
                }
            }
        }
