/*
 * Compares stored preferences with the current GlobalState on each preference change. It emits a
 * PrefChanged action only when fingerprint or autoLogin has drifted, so the state can catch up
 * with the stored settings.
 */
package com.bravenex.branevel.fragment.appsettings

import com.bravenex.branevel.redux.GlobalState
import com.bravenex.branevel.redux.PrefChanged
import io.reactivex.Observable
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

internal class PrefChangeNotificationEffect(private val stateProvider: Function0<*>, private val useCase: AppSettingsUseCase) : Lambda<Observable<*>>(1), Function1<Any, Observable<*>> {

    // Emits the stored settings only when they differ from the current state
    override fun invoke(p1: Any): Observable<*> {
        // The incoming value must be a String or this throws; otherwise its content is not used.
        p1 as String
        val fingerprint = (stateProvider.invoke() as GlobalState).fingerprint
        val preferences = useCase.preferences

        // For example, a state of fingerprint=true and autoLogin=false with stored false and false
        // emits PrefChanged(false, false). A state equal to the stored values emits nothing.
        return if (fingerprint == preferences.fingerprint &&
            (stateProvider.invoke() as GlobalState).autoLogin == preferences.autoLogin
        ) {
            Observable.empty<Any>()
        } else {
            Observable.just(PrefChanged(preferences.fingerprint, preferences.autoLogin))
        }
    }
}
