/*
 * Emits the reset-app toggle in response to PinActionClear, which CheckPinEffectAction emits once
 * the failed PIN count reaches 2.
 */
package com.bravenex.branevel.fragment.pin

import com.bravenex.branevel.redux.PinActionClear
import com.bravenex.branevel.redux.SettingsToggle
import io.reactivex.Observable

/**
 * Maps each PinActionClear to exactly one SettingsToggle.RESET_APP.
 */
object ShowResetAppDialogAction : (PinActionClear) -> Observable<SettingsToggle> {
    override fun invoke(action: PinActionClear): Observable<SettingsToggle> {
        return Observable.just(SettingsToggle.RESET_APP)
    }
}
