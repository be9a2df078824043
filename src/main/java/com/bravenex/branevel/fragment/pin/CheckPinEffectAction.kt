package com.bravenex.branevel.fragment.pin

import com.bravenex.branevel.redux.CameraStopped
import com.bravenex.branevel.redux.GlobalState
import com.bravenex.branevel.redux.PinActionClear
import com.bravenex.branevel.redux.PinActionDefault
import com.bravenex.branevel.redux.SettingsToggle
import io.reactivex.Observable

class CheckPinEffectAction(
        private val useCase: AskPinUseCase,
        private val stateProvider: () -> GlobalState
) : (CameraStopped) -> Observable<out Any> {
    /**
     * Compares the entered PIN with the stored private PIN on each CameraStopped. A match logs the
     * login event only when analytics is enabled, then emits PinActionDefault.
     */
    override fun invoke(action: CameraStopped): Observable<out Any> {
        val enteredPrivatePin = useCase.preferences.pin
        return if (stateProvider().askPinState.enteredPin == enteredPrivatePin) {
            val analyticsManager = useCase.analyticsManager
            if (analyticsManager.settings.isAnalyticsEnabled()) {
                analyticsManager.firebaseAnalytics.logEvent("login_apppin", null)
            }
            Observable.just(PinActionDefault.instance)
        } else {
            // Fail count is read from the state at this moment. At 2 or more, PinActionClear is
            // emitted after SettingsToggle.PIN_ERROR.
            val failCount = stateProvider().askPinState.failedPinCount
            // after repeated wrong pins, also ask whether to reset the app
            if (failCount >= 2) {
                Observable.just(SettingsToggle.PIN_ERROR, PinActionClear.instance)
            } else {
                Observable.just(SettingsToggle.PIN_ERROR)
            }
        }
    }
}
