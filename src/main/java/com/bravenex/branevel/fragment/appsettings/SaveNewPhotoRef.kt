/*
 * Exposes photo saving as a two-argument function reference bound to the settings use case. invoke
 * casts its arguments and calls applySaveNewPhotoEffect. That method filters the action stream to
 * PhotoPicked and passes each action to SaveNewPhoto.
 */
package com.bravenex.branevel.fragment.appsettings

import com.bravenex.branevel.base.Repository
import com.bravenex.branevel.redux.PhotoPicked
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

internal class SaveNewPhotoRef(receiver: Repository) : FunctionReferenceImpl(
    2, receiver,
    AppSettingsUseCase::class.java,
    "saveNewPhoto",
    "saveNewPhoto(Lio/reactivex/Observable;Lkotlin/jvm/functions/Function0;)Lio/reactivex/Observable;", 0
), Function2<Any?, Any?, Any?> {

    fun applySaveNewPhotoEffect(actions: Observable<*>, stateProvider: Function0<*>): Observable<*> {
        // The cast throws ClassCastException if the bound Repository is not an AppSettingsUseCase.
        val useCase = receiver as AppSettingsUseCase
        val effect = SaveNewPhoto(useCase)
        // SaveNewPhoto always returns an empty stream, so nothing is emitted downstream.
        return actions.ofType(PhotoPicked::class.java).flatMap { effect.invoke(it) }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = applySaveNewPhotoEffect(p1 as Observable<*>, p2 as Function0<*>)
}
