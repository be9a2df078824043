/*
 * Handles Logout by running a CleanupTask on the central repository's scheduler. onErrorComplete
 * swallows any failure, so the observable completes without emitting either way.
 */
package com.bravenex.branevel.fragment.admin

import com.bravenex.branevel.redux.Logout
import com.bravenex.branevel.repository.CleanupTask
import io.reactivex.Observable

internal class CloseTunnelEffect(private val useCase: AdministrationUseCase) : (Logout) -> Observable<Any> {
    override fun invoke(action: Logout): Observable<Any> {
      val operations = useCase.centralUseCase.loxxCentralRepository
      return io.reactivex.Completable.fromAction(CleanupTask(operations)).subscribeOn(operations.scheduler).onErrorComplete().toObservable()
    }
}
