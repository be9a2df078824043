/*
 * Stores the user name carried by a NameChanged action in the use case's preferences and emits
 * nothing back.
 */
package com.bravenex.branevel.fragment.appsettings

import com.bravenex.branevel.redux.NameChanged
import io.reactivex.Observable
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

internal class NameChangeEffect(private val useCase: AppSettingsUseCase) : Lambda<Observable<*>>(1), Function1<Any, Observable<*>> {

    // A blank name clears the stored user name
    override fun invoke(p1: Any): Observable<*> = with(p1 as NameChanged) {
        // Only blankness is tested, not trimmed. For example, "   " stores null, while " x " is
        // stored with its spaces.
        useCase.preferences.username = if (name.isBlank()) null else name
        Observable.empty<Any>()
    }
}
