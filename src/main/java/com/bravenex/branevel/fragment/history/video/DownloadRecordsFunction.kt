/*
 * Turns one DownloadRecords action into a download of the camera's records for the selected day,
 * followed by a single state value. The day comes from the state returned by the handler, so the
 * handler must return a GlobalState or the cast fails. Failures become an action instead of an
 * error, which keeps the outer effect stream alive.
 */
package com.bravenex.branevel.fragment.history.video

import com.bravenex.branevel.redux.DownloadRecords
import com.bravenex.branevel.redux.GlobalState
import com.bravenex.branevel.redux.RecordsFetchState
import io.reactivex.Observable
import org.threeten.bp.ZoneId

class DownloadRecordsFunction : (DownloadRecords) -> Observable<Any> {

    val reducer: CameraVideoHistoryUseCase
    val handler: () -> Any

    constructor(reducer: CameraVideoHistoryUseCase, handler: () -> Any) {
        this.reducer = reducer
        this.handler = handler
    }

    override fun invoke(it: DownloadRecords): Observable<Any> {
        val factory = reducer.factory.create(it.camera)
        val day = (handler() as GlobalState).videoHistoryState.selectedDay
        // The bounds run from local midnight of day D to local midnight of D+1 in the device zone,
        // so a DST change makes the span 23 or 25 hours.
        val fromTime = day.date.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant()

        val toTime = day.date.plusDays(1).atStartOfDay()
            .atZone(ZoneId.systemDefault()).toInstant()

        // LOADING is emitted only after the download completes. An error emits
        // RecordsDownloadFailed instead.
        return factory.downloadRecords(fromTime, toTime)
            .andThen(Observable.just<Any>(RecordsFetchState.LOADING))
            .onErrorReturn(DownloadRecordsFailureFunction)
    }
}
