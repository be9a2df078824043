/*
 * Wires the save-and-skip PIN choice to the settings use case as a two-argument function
 * reference. invoke casts its arguments and calls applySaveAndSkipEffect. That method keeps only
 * SaveAndSkipAppPin actions and hands each one to SetSaveAndSkipEffect, which updates preferences
 * and returns an empty stream.
 */
package com.bravenex.branevel.fragment.appsettings

import com.bravenex.branevel.base.Repository
import com.bravenex.branevel.redux.SaveAndSkipAppPin
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

internal class SaveAndSkipEffectRef(receiver: Repository) : FunctionReferenceImpl(
    2, receiver,
    AppSettingsUseCase::class.java,
    "setSaveAndSkipEffect",
    "setSaveAndSkipEffect(Lio/reactivex/Observable;Lkotlin/jvm/functions/Function0;)Lio/reactivex/Observable;", 0
), Function2<Any?, Any?, Any?> {

    fun applySaveAndSkipEffect(actions: Observable<*>, stateProvider: Function0<*>): Observable<*> {
        // The bound receiver must be an AppSettingsUseCase, otherwise this cast throws
        // ClassCastException.
        val useCase = receiver as AppSettingsUseCase
        val effect = SetSaveAndSkipEffect(useCase)
        // Because every inner stream is empty, the combined Observable emits no actions.
        return actions.ofType(SaveAndSkipAppPin::class.java).flatMap { effect.invoke(it) }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = applySaveAndSkipEffect(p1 as Observable<*>, p2 as Function0<*>)
}
