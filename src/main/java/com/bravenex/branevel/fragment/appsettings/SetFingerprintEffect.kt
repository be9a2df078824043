/*
 * Writes the fingerprint flag from a FingerprintAuth action into preferences and emits nothing.
 */
package com.bravenex.branevel.fragment.appsettings

import com.bravenex.branevel.redux.FingerprintAuth
import io.reactivex.Observable
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

internal class SetFingerprintEffect(private val useCase: AppSettingsUseCase) : Lambda<Observable<*>>(1), Function1<Any, Observable<*>> {

    override fun invoke(p1: Any): Observable<*> {
        val action = p1 as FingerprintAuth
        with(useCase.preferences) {
            // Disabling leaves autoLogin untouched. For example, fingerprint false with autoLogin
            // true keeps autoLogin true.
            fingerprint = action.fingerprint
            if (action.fingerprint) { // Fingerprint enabled, turn auto login off
                autoLogin = false
            }
        }
        return Observable.empty<Any>()
    }
}
