/*
 * Routes each PlayRecord action to a PlayRecordFunction, and switchMap drops the URL lookup of an
 * older selection once a newer record is chosen.
 */
package com.bravenex.branevel.fragment.history.video

import com.bravenex.branevel.base.Repository
import com.bravenex.branevel.redux.PlayRecord
import io.reactivex.Observable

class PlayRecordEffect(val reducer: Repository) : (Observable<Any>, () -> Any) -> Observable<Any> {

    override operator fun invoke(it: Observable<Any>, handler: () -> Any): Observable<Any> {
        val useCase = reducer as CameraVideoHistoryUseCase
        return it.ofType(PlayRecord::class.java).switchMap(PlayRecordFunction(useCase))
    }

}
