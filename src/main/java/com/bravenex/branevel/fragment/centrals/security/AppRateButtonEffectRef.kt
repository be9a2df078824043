/*
 * Connects the app-rate button to the action stream. It keeps only ScanStopped actions from the
 * input and expands each one through AppRateButtonEffect, using the SecurityUseCase bound as
 * receiver.
 */
package com.bravenex.branevel.fragment.centrals.security

import com.bravenex.branevel.base.Repository
import com.bravenex.branevel.redux.RetrieveAction
import com.bravenex.branevel.redux.ScanStopped
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl

class AppRateButtonEffectRef(repository: Repository) :
    (Observable<ScanStopped>, () -> Unit) -> Any?,
    FunctionReferenceImpl(2, repository, SecurityUseCase::class.java, "appRateButtonEffect",
        "appRateButtonEffect(Lio/reactivex/Observable;Lkotlin/jvm/functions/Function0;)Lio/reactivex/Observable;",
        0
    ) {

    override fun invoke(p1: Observable<ScanStopped>, p2: () -> Unit): Observable<RetrieveAction> {
        // The receiver is the repository passed to the constructor, so that object must be a
        // SecurityUseCase or this cast throws.
        val securityUseCase = receiver as SecurityUseCase
        // flatMap handles every ScanStopped on its own, and a later one does not cancel an earlier
        // one.
        return p1.ofType(ScanStopped::class.java)
            .flatMap(AppRateButtonEffect(securityUseCase))
    }
}
