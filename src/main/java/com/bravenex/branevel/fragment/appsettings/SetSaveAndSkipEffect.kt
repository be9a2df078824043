/*
 * Writes the autoLogin flag from a SaveAndSkipAppPin action into preferences and emits nothing.
 */
package com.bravenex.branevel.fragment.appsettings

import com.bravenex.branevel.redux.SaveAndSkipAppPin
import io.reactivex.Observable
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

internal class SetSaveAndSkipEffect(private val useCase: AppSettingsUseCase) : Lambda<Observable<*>>(1), Function1<Any, Observable<*>> {

    override fun invoke(p1: Any): Observable<*> {
        val action = p1 as SaveAndSkipAppPin
        with(useCase.preferences) {
            // Disabling autoLogin leaves fingerprint as it was. For example, autoLogin false with
            // fingerprint true keeps fingerprint true.
            autoLogin = action.autoLogin
            if (action.autoLogin) { // Auto login enabled, turn fingerprint off
                fingerprint = false
            }
        }
        return Observable.empty<Any>()
    }
}
