/*
 * Connects login events to the central state stream. It keeps only LoginToCentral actions and runs
 * each one through UpdateCentralStateFunction.
 */
package com.bravenex.branevel.fragment.centrals.security

import com.bravenex.branevel.base.Repository
import com.bravenex.branevel.redux.LoginToCentral
import com.bravenex.branevel.redux.RetrieveAction
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl

class UpdateCentralStateEffect(repository: Repository) :
    (Observable<LoginToCentral>, () -> Unit) -> Any?,
    FunctionReferenceImpl(2, repository, SecurityUseCase::class.java, "updateCentralState",
        "updateCentralState(Lio/reactivex/Observable;Lkotlin/jvm/functions/Function0;)Lio/reactivex/Observable;",
        0
    ) {

    override fun invoke(p1: Observable<LoginToCentral>, p2: () -> Unit): Observable<RetrieveAction> {
        val securityUseCase = receiver as SecurityUseCase
        // switchMap ends the state stream of the previous central, together with its flag holder,
        // once a new login arrives.
        return p1.ofType(LoginToCentral::class.java)
            .switchMap(UpdateCentralStateFunction(securityUseCase))
    }
}
