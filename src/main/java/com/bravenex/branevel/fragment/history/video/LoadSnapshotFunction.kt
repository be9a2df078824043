/*
 * Loads a snapshot through the camera's IpCameraRepositoryImpl and emits SnapshotLoaded on
 * success. On error it emits nothing, because SnapshotLoadFailedFunction resumes with an empty
 * stream. The cast fails for any other repository type.
 */
package com.bravenex.branevel.fragment.history.video

import com.bravenex.branevel.redux.LoadSnapshot
import com.bravenex.branevel.repository.IpCameraRepositoryImpl
import io.reactivex.Observable

class LoadSnapshotFunction(val reducer: CameraVideoHistoryUseCase) : (LoadSnapshot) -> Observable<Any> {

    override fun invoke(it: LoadSnapshot): Observable<Any> {
        val factory = reducer.factory.create(it.camera)

        return (factory.repository as IpCameraRepositoryImpl)
            .loadSnapshot(true)
            .flatMapObservable(SnapshotLoadedFunction)
            .onErrorResumeNext(SnapshotLoadFailedFunction)
    }

}
