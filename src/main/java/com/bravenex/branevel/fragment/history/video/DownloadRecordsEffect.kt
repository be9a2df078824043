/*
 * Picks DownloadRecords actions out of the action stream and hands each one to a
 * DownloadRecordsFunction.
 */
package com.bravenex.branevel.fragment.history.video

import com.bravenex.branevel.base.Repository
import com.bravenex.branevel.redux.DownloadRecords
import io.reactivex.Observable

class DownloadRecordsEffect(val reducer: Repository) : (Observable<Any>, () -> Any) -> Observable<Any> {

    override operator fun invoke(it: Observable<Any>, handler: () -> Any): Observable<Any> {
        // The cast fails with ClassCastException unless the injected Repository is a
        // CameraVideoHistoryUseCase.
        val useCase = reducer as CameraVideoHistoryUseCase
        // With switchMap, a newer DownloadRecords disposes the download still running for the
        // previous one.
        return it.ofType(DownloadRecords::class.java).switchMap(DownloadRecordsFunction(useCase, handler))
    }

}
