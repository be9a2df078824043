/*
 * For each ShowOverview action on the incoming stream, marks GDPR as accepted in the receiver's
 * preferences and emits nothing back, so the effect yields no follow-up actions; invoke lets the
 * class be passed as a function.
 */
package com.bravenex.branevel.fragment.onboard

import com.bravenex.branevel.fragment.autologin.CallbackAdapter
import com.bravenex.branevel.redux.ShowOverview
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class AcceptGdprEffectReference(private val receiver: GdprNoteUseCase) : (Observable<*>, () -> Any?) -> Observable<*> {
    fun applyAcceptGdprEffect(store: Observable<*>, navController: () -> Any?): Observable<*> {
        return store
                .ofType(ShowOverview::class.java)
                .flatMap(CallbackAdapter(15, { _: ShowOverview ->
                    receiver.preferences!!.isGdprAccepted = true
                    Observable.empty<Any>()
                }) as Function<ShowOverview, Observable<Any>>)
    }

    override fun invoke(store: Observable<*>, navController: () -> Any?): Observable<*> {
        return applyAcceptGdprEffect(store, navController)
    }
}
