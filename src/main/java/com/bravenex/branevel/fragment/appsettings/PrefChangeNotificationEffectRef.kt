/*
 * Binds the preference-change notifier to the settings use case as a two-argument function
 * reference. Unlike the other effect references, its output stream is driven by
 * preferences.changes. Each change is checked against the state returned by stateProvider, and a
 * PrefChanged action comes out only when the two differ.
 */
package com.bravenex.branevel.fragment.appsettings

import com.bravenex.branevel.base.Repository
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

internal class PrefChangeNotificationEffectRef(receiver: Repository) : FunctionReferenceImpl(
    2, receiver,
    AppSettingsUseCase::class.java,
    "prefChangeNotificationEffect",
    "prefChangeNotificationEffect(Lio/reactivex/Observable;Lkotlin/jvm/functions/Function0;)Lio/reactivex/Observable;", 0
), Function2<Any?, Any?, Any?> {

    // Reacts to preference changes rather than to the incoming actions
    fun applyPrefChangeNotificationEffect(actions: Observable<*>, stateProvider: Function0<*>): Observable<*> {
        // This throws ClassCastException unless the bound Repository is an AppSettingsUseCase.
        val useCase = receiver as AppSettingsUseCase
        val effect = PrefChangeNotificationEffect(stateProvider, useCase)
        // Each change creates a just or empty inner stream that completes at once. The result
        // therefore emits at most one PrefChanged per change.
        return useCase.preferences.changes.flatMap { effect.invoke(it) }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = applyPrefChangeNotificationEffect(p1 as Observable<*>, p2 as Function0<*>)
}
