/*
 * Resolves a playback URL for the selected record at its offset through the camera's IP repository
 * and emits one Start action with it. Any error ends the stream empty through PlayFailedFunction.
 */
package com.bravenex.branevel.fragment.history.video

import com.bravenex.branevel.redux.PlayRecord
import com.bravenex.branevel.repository.IpCameraRepositoryImpl
import io.reactivex.Observable

class PlayRecordFunction : (PlayRecord) -> Observable<Any> {

    val reducer: CameraVideoHistoryUseCase

    constructor(reducer: CameraVideoHistoryUseCase) {
        this.reducer = reducer
    }

    override fun invoke(it: PlayRecord): Observable<Any> {
        val factory = reducer.factory.create(it.camera)
        val selectionInfo = it.selectedRecord
        // The stored record must be converted with toICRecord before it can be passed to the
        // repository, and the offset is passed alongside it.
        val record = selectionInfo.record.toICRecord()

        // The cast throws unless the factory's repository is an IpCameraRepositoryImpl.
        return (factory.repository as IpCameraRepositoryImpl)
            .getRecordUrl(record, selectionInfo.offset)
            .flatMapObservable(StartPlaybackFunction)
            .onErrorResumeNext(PlayFailedFunction)
    }

}
