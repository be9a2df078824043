/*
 * Selects GetRecords actions from the action stream and runs a GetRecordsFunction for each one.
 */
package com.bravenex.branevel.fragment.history.video

import com.bravenex.branevel.base.Repository
import com.bravenex.branevel.redux.GetRecords
import io.reactivex.Observable

class GetRecordsEffect(val reducer: Repository) : (Observable<Any>, () -> Any) -> Observable<Any> {

    override operator fun invoke(it: Observable<Any>, handler: () -> Any): Observable<Any> {
        // switchMap keeps only the latest request, so a new GetRecords cancels the observation of
        // the previous day.
        val useCase = reducer as CameraVideoHistoryUseCase
        return it.ofType(GetRecords::class.java).switchMap(GetRecordsFunction(useCase, handler))
    }

}
