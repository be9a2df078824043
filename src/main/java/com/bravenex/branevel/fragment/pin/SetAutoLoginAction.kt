/*
 * Copies the auto-login choice from global state into preferences whenever a PinActionDefault
 * arrives, and emits no further actions.
 */
package com.bravenex.branevel.fragment.pin

import com.bravenex.branevel.redux.GlobalState
import com.bravenex.branevel.redux.PinActionDefault
import io.reactivex.Observable

class SetAutoLoginAction(
    private val useCase: AskPinUseCase,
    private val stateProvider: () -> GlobalState,
) : (PinActionDefault) -> Observable<Any> {
    override fun invoke(action: PinActionDefault): Observable<Any> {
        // Read at the moment the action arrives, not when the effect is built.
        val autoLogin = stateProvider().autoLogin

        useCase.preferences.apply {
            this.autoLogin = autoLogin
            // enabling auto login turns fingerprint login off
            if (autoLogin) {
                // Turning auto login off leaves fingerprint as it was.
                fingerprint = false
            }
        }
        
        return Observable.empty()
    }
}
