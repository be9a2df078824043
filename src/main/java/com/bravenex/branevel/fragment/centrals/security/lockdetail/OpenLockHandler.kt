/*
 * Asks the lock use case to set the lock open or closed, records success through OpenLockSuccess
 * and converts errors through OpenLockFailure.
 */
package com.bravenex.branevel.fragment.centrals.security.lockdetail

import com.bravenex.branevel.redux.OpenLock
import io.reactivex.Observable
import com.bravenex.branevel.fragment.centrals.security.lockdetail.LockDetailStore as LockDetailUseCase

// A successful opening emits no action; a failure is turned into FailedToUnlock
internal class OpenLockHandler(private val useCase: LockDetailUseCase) : (OpenLock) -> Observable<Any> {
    override operator fun invoke(action: OpenLock): Observable<Any> = useCase.loxxUseCase.setLockOpen(action.lockEntity, action.open)
        .doOnSuccess(OpenLockSuccess(useCase))
        .ignoreElement()
        .toObservable<Any>()
        .onErrorReturn(OpenLockFailure)
}
