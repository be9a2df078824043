/*
 * Turns each OpenLock action in the stream into the actions produced by OpenLockHandler. flatMap
 * merges these, so opens issued in quick succession run concurrently instead of queueing.
 */
package com.bravenex.branevel.fragment.centrals.security.lockdetail

import com.bravenex.branevel.redux.OpenLock
import io.reactivex.Observable
import kotlin.reflect.e_2
import com.bravenex.branevel.fragment.centrals.security.lockdetail.LockDetailStore as LockDetailUseCase

internal class OpenLockEffect(private val useCase: LockDetailUseCase) : (Observable<Any>, () -> Any?) -> Observable<Any>, e_2 {
    override fun invoke(actions: Observable<Any>, state: () -> Any?): Observable<Any> = actions
        .ofType(OpenLock::class.java)
        .flatMap(OpenLockHandler(useCase))
}
