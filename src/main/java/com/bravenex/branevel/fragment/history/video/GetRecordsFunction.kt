/*
 * Answers a GetRecords action by observing the stored video records of the camera for the day
 * selected in GlobalState. Each emitted list is mapped to actions by RecordsFetchedFunction.
 * Because flatMap is used, every new list from the repository yields its own actions, and those
 * can include further downloads.
 */
package com.bravenex.branevel.fragment.history.video

import com.bravenex.branevel.redux.GetRecords
import com.bravenex.branevel.redux.GlobalState
import com.bravenex.branevel.repository.CameraRecordsRepositoryImpl
import io.reactivex.Observable
import org.threeten.bp.ZoneId

class GetRecordsFunction(val reducer: CameraVideoHistoryUseCase, val handler: () -> Any) : (GetRecords) -> Observable<Any> {

    override fun invoke(it: GetRecords): Observable<Any> {

        val factory = reducer.factory.create(it.camera)
        val day = (handler() as GlobalState).videoHistoryState.selectedDay

        val fromTime = day.date.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant()

        val toTime = day.date.plusDays(1).atStartOfDay()
            .atZone(ZoneId.systemDefault()).toInstant()

        val identifier = factory.cameraEntity.identifier
        val centralIdentifier = factory.cameraEntity.centralIdentifier

        // The camera repository must be a CameraRecordsRepositoryImpl, because the cast throws for
        // any other type.
        return (factory.cameraRepository as CameraRecordsRepositoryImpl)
            .observeVideoRecords(fromTime, toTime, identifier, centralIdentifier)
            .flatMap(RecordsFetchedFunction(day, it))
    }
}
