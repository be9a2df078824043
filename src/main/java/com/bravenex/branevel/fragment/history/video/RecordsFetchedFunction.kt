/*
 * Converts each list of stored records into actions, and RecordsLoaded is emitted first in both
 * branches. The day and the original action are captured at construction, so every later list is
 * judged against the same day.
 */
package com.bravenex.branevel.fragment.history.video

import com.bravenex.branevel.database.entity.VideoRecordEntity
import com.bravenex.branevel.dto.HistoryDay
import com.bravenex.branevel.redux.DownloadRecords
import com.bravenex.branevel.redux.GetRecords
import com.bravenex.branevel.redux.RecordsLoaded
import io.reactivex.Observable
import org.threeten.bp.LocalDate

class RecordsFetchedFunction : (List<VideoRecordEntity>) -> Observable<Any> {

    val day: HistoryDay
    val action: GetRecords

    constructor(day: HistoryDay, action: GetRecords) {
        this.day = day
        this.action = action
    }

    override fun invoke(it: List<VideoRecordEntity>): Observable<Any> {
        // Records are downloaded again for today or when none are stored for the day
        return if(it.isEmpty() || day.date == LocalDate.now())
            // fromArray emits in order, so the stored list is loaded before the refresh is
            // requested. For example, yesterday with 3 records gives only RecordsLoaded, while
            // today with 3 records gives both actions.
            Observable.fromArray(RecordsLoaded(it), DownloadRecords(action.camera))
        else
            Observable.just(RecordsLoaded(it))
    }
}
