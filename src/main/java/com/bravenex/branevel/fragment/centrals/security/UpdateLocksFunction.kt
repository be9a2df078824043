/*
 * Streams the lock usage entries for the logged-in central and user as UpdateLocks actions. A new
 * flag holder per login, shared by LocksMapper and ResetFlagFunctionLocks, marks only the first
 * list.
 */
package com.bravenex.branevel.fragment.centrals.security

import com.bravenex.branevel.redux.LoginToCentral
import com.bravenex.branevel.redux.RetrieveAction
import io.reactivex.Observable
import kotlin.jvm.internal.Ref

class UpdateLocksFunction(private val securityUseCase: SecurityUseCase) : (LoginToCentral) -> Observable<RetrieveAction> {
    override fun invoke(p1: LoginToCentral): Observable<RetrieveAction> {
        // Only the first emitted list is flagged; cleared after the first emission
        val resetFlagHolder = Ref.BooleanRef()
        resetFlagHolder.element = true

        val usageHistoryRepository = securityUseCase.usageHistoryUseCase.usageHistoryRepository
        // The query runs on the primary scheduler. For example, lists A then B become UpdateLocks
        // flagged true, then false. Any error becomes a single LOADING_FAILED action, which ends
        // the stream.
        return usageHistoryRepository.database.getLocks(
                p1.centralWithUser.getIdentifier(),
                p1.centralWithUser.getUsername()
        ).subscribeOn(usageHistoryRepository.schedulers.createPrimary())
                .map<RetrieveAction>(LocksMapper(resetFlagHolder))
                .doOnNext(ResetFlagFunctionLocks(resetFlagHolder))
                .onErrorReturn(LocksErrorHandler)
    }
}
