/*
 * Connects the app-rating dialog to the action stream. It keeps only RetrieveActionDefault actions
 * and runs each through AppRateDialogEffect, which reads and updates the bound SecurityUseCase's
 * preferences.
 */
package com.bravenex.branevel.fragment.centrals.security

import com.bravenex.branevel.base.Repository
import com.bravenex.branevel.redux.RetrieveActionDefault
import com.bravenex.branevel.redux.TimelineActionDefault
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl

class AppRateDialogEffectRef(repository: Repository) :
    (Observable<RetrieveActionDefault>, () -> Unit) -> Any?,
    FunctionReferenceImpl(2, repository, SecurityUseCase::class.java, "appRateDialogEffect",
        "appRateDialogEffect(Lio/reactivex/Observable;Lkotlin/jvm/functions/Function0;)Lio/reactivex/Observable;",
        0
    ) {

    override fun invoke(p1: Observable<RetrieveActionDefault>, p2: () -> Unit): Observable<TimelineActionDefault> {
        // The bound repository must actually be a SecurityUseCase, or this cast fails when the
        // first stream is built.
        val securityUseCase = receiver as SecurityUseCase
        // flatMap checks every matching action, so several actions in a row each get their own
        // check against preferences.
        return p1.ofType(RetrieveActionDefault::class.java)
            .flatMap(AppRateDialogEffect(securityUseCase))
    }
}
