/*
 * Follows the stored central for the logged-in identifier and username, emitting a
 * RetrieveCentralSuccessful for each update.
 */
package com.bravenex.branevel.fragment.centrals.security

import com.bravenex.branevel.redux.LoginToCentral
import com.bravenex.branevel.redux.RetrieveAction
import com.bravenex.branevel.database.entity.CentralWithUser
import io.reactivex.Observable

class UpdateCentralFunction(private val securityUseCase: SecurityUseCase) :
    (LoginToCentral) -> Observable<RetrieveAction> {
    override fun invoke(p1: LoginToCentral): Observable<RetrieveAction> {
        val centralWithUser = p1.centralWithUser
        // onErrorReturn replaces an error with one LOADING_FAILED action and then completes. After
        // a failure, no more updates arrive until the next LoginToCentral restarts the stream.
        return (securityUseCase.centralRepository.observeCentralUser(centralWithUser.getIdentifier(), centralWithUser.getUsername()) as Observable<CentralWithUser>)
            .map<RetrieveAction>(CentralToAction)
            .onErrorReturn(UpdateCentralErrorHandler)
    }
}
