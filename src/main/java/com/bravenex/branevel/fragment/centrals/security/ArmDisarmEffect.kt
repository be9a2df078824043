/*
 * Connects arm and disarm requests to the action stream. It filters ArmDisarmSystem actions and
 * runs each one through ArmDisarmFunction with the bound SecurityUseCase.
 */
package com.bravenex.branevel.fragment.centrals.security

import com.bravenex.branevel.base.Repository
import com.bravenex.branevel.redux.ArmDisarmSystem
import com.bravenex.branevel.redux.ResetSystem
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl

class ArmDisarmEffect(repository: Repository) : (Observable<ArmDisarmSystem>, () -> Unit) -> Any?,
  FunctionReferenceImpl(2, repository, SecurityUseCase::class.java, "armDisarm",
    "armDisarm(Lio/reactivex/Observable;Lkotlin/jvm/functions/Function0;)Lio/reactivex/Observable;",
    0) {

    override fun invoke(p1: Observable<ArmDisarmSystem>, click: () -> Unit): Observable<ResetSystem> {
        val securityUseCase = receiver as SecurityUseCase
        // switchMap disposes the arm or disarm chain still running for an earlier request once a
        // new ArmDisarmSystem action arrives.
        return p1.ofType(ArmDisarmSystem::class.java)
                .switchMap(ArmDisarmFunction(securityUseCase))
    }
}
