/*
 * Streams the stored state of one central as RetrieveCentralStateSuccessful actions. Only the
 * first action carries the boolean from hasCentralState, because the mapper and ResetFlagFunction
 * share one mutable holder.
 */
package com.bravenex.branevel.fragment.centrals.security

import com.bravenex.branevel.redux.LoginToCentral
import com.bravenex.branevel.redux.RetrieveAction
import com.bravenex.branevel.repository.CentralStateRepository as SecurityRepositoryImpl
import io.reactivex.Observable
import kotlin.jvm.internal.Ref

class CentralStateCheckFunction(
    private val securityUseCase: SecurityUseCase,
    private val p1: LoginToCentral
) : (Boolean) -> Observable<RetrieveAction> {
    override fun invoke(bool: Boolean): Observable<RetrieveAction> {
        // Starts with the cached state and is cleared after the first emission
        val resetFlagHolder = Ref.BooleanRef()
        resetFlagHolder.element = bool
        val securityRepository = securityUseCase.securityRepository as SecurityRepositoryImpl
        val id = p1.centralWithUser.getIdentifier()
        // For each item, map runs before doOnNext. The first entity is therefore mapped with the
        // initial flag and then the flag is cleared. For example, if the first entity is mapped
        // with true, every later one is mapped with false. A new holder is made on each invoke, so
        // every login starts fresh.
        return securityRepository.centralStateDao.getCentralState(id)
            .subscribeOn(securityRepository.schedulers.createPrimary())
            .map<RetrieveAction>(CentralStateMapper(resetFlagHolder))
            .doOnNext(ResetFlagFunction(resetFlagHolder))
    }
}
