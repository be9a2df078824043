/*
 * Connects login events to central updates. It keeps only LoginToCentral actions and runs each one
 * through UpdateCentralFunction with the bound SecurityUseCase.
 */
package com.bravenex.branevel.fragment.centrals.security

import com.bravenex.branevel.base.Repository
import com.bravenex.branevel.redux.LoginToCentral
import com.bravenex.branevel.redux.RetrieveAction
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl

class UpdateCentralEffect(repository: Repository) :
        (Observable<LoginToCentral>, () -> Unit) -> Any?,
        FunctionReferenceImpl(2, repository, SecurityUseCase::class.java, "updateCentral",
            "updateCentral(Lio/reactivex/Observable;Lkotlin/jvm/functions/Function0;)Lio/reactivex/Observable;",
            0
        ) {

    override fun invoke(p1: Observable<LoginToCentral>, p2: () -> Unit): Observable<RetrieveAction> {
        val securityUseCase = receiver as SecurityUseCase
        // switchMap drops the observation of the previous central when a new LoginToCentral
        // arrives, so only the latest login's central is followed.
        return p1.ofType(LoginToCentral::class.java)
            .switchMap(UpdateCentralFunction(securityUseCase))
    }
}
