/*
 * Stores the photo path from a PhotoPicked action as the header image preference and emits nothing
 * back.
 */
package com.bravenex.branevel.fragment.appsettings

import com.bravenex.branevel.redux.PhotoPicked
import io.reactivex.Observable
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

internal class SaveNewPhoto(private val useCase: AppSettingsUseCase) : Lambda<Observable<*>>(1), Function1<Any, Observable<*>> {

    override fun invoke(p1: Any): Observable<*> = with(p1 as PhotoPicked) {
        with(useCase.preferences) {
            // The path is copied unchanged with no check, so whatever PhotoPicked carries becomes
            // the stored header image.
            headerImage = photoPath
        }
        Observable.empty<Any>()
    }
}
