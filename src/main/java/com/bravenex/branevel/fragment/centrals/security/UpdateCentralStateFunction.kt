/*
 * First asks whether a state is already stored for the central, then streams that state through
 * CentralStateCheckFunction, which receives the answer as its first-emission flag.
 */
package com.bravenex.branevel.fragment.centrals.security

import com.bravenex.branevel.redux.LoginToCentral
import com.bravenex.branevel.redux.RetrieveAction
import io.reactivex.Observable
import io.reactivex.Single

class UpdateCentralStateFunction(private val securityUseCase: SecurityUseCase) :
    (LoginToCentral) -> Observable<RetrieveAction> {
    override fun invoke(p1: LoginToCentral): Observable<RetrieveAction> {
        val id = p1.centralWithUser.getIdentifier()

        // An error from either the check or the later state stream becomes one LOADING_FAILED
        // action, which ends the stream.
        return (securityUseCase.securityRepository.hasCentralState(id) as Single<Boolean>)
            .flatMapObservable(CentralStateCheckFunction(securityUseCase, p1))
            .onErrorReturn(UpdateCentralStateErrorHandler)
    }
}
