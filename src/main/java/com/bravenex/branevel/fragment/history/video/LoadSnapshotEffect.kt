/*
 * Filters LoadSnapshot actions and switches to a LoadSnapshotFunction for each, so a later request
 * drops the snapshot load still running.
 */
package com.bravenex.branevel.fragment.history.video

import com.bravenex.branevel.base.Repository
import com.bravenex.branevel.redux.LoadSnapshot
import io.reactivex.Observable

class LoadSnapshotEffect(val reducer: Repository) : (Observable<Any>, () -> Any) -> Observable<Any> {

    override operator fun invoke(it: Observable<Any>, handler: () -> Any): Observable<Any> {
        val useCase = reducer as CameraVideoHistoryUseCase
        return it.ofType(LoadSnapshot::class.java).switchMap(LoadSnapshotFunction(useCase))
    }

}
