/*
 * Reacts to every LockInit action by starting TrackLockOpenTimeHandler for its lock. Because of
 * flatMap, earlier tracking streams keep emitting alongside later ones.
 */
package com.bravenex.branevel.fragment.centrals.security.lockdetail

import com.bravenex.branevel.redux.LockInit
import io.reactivex.Observable
import kotlin.reflect.e_2
import com.bravenex.branevel.fragment.centrals.security.lockdetail.LockDetailStore as LockDetailUseCase

internal class TrackLockOpenTimeEffect(private val useCase: LockDetailUseCase) : (Observable<Any>, () -> Any?) -> Observable<Any>, e_2 {
    override fun invoke(actions: Observable<Any>, state: () -> Any?): Observable<Any> = actions
        .ofType(LockInit::class.java)
        .flatMap(TrackLockOpenTimeHandler(useCase))
}
