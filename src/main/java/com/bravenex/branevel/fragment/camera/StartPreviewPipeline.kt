/*
 * Builds one camera's preview stream: load a snapshot and emit it as a SnapshotAction, then reload
 * nine seconds after each success. On error it emits CameraFailed and waits for a matching retry
 * before starting again, and all of this stops at a DismissAction.
 */
package com.bravenex.branevel.fragment.camera

import com.bravenex.branevel.database.entity.CameraEntity
import com.bravenex.branevel.redux.DismissAction
import com.bravenex.branevel.repository.IpCameraRepositoryImpl
import com.bravenex.ipcamapi.cameras.liteon.InterceptorCallback
import io.reactivex.Observable

class StartPreviewPipeline(
    private val useCase: CamerasUseCase,
    private val actions: Observable<Any>
) : (CameraEntity) -> Any {

    override fun invoke(entity: CameraEntity): Any {
        // The cast requires the history factory's repository to be an IpCameraRepositoryImpl; any
        // other type throws here.
        val snapshot = (useCase.historyFactory.create(entity).repository as IpCameraRepositoryImpl)
            .loadSnapshot(false)

        val snapshotActions = snapshot.map(InterceptorCallback(SnapshotMapper(entity = entity), 10))
            .toObservable()

        // Resubscription follows completion, so the next load starts nine seconds after the
        // previous one finishes, not at a fixed rate.
        val repeated = snapshotActions.repeatWhen(InterceptorCallback(WaitNineSecondsLambda, 11) as io.reactivex.functions.Function<Observable<Any>, Observable<Any>>)
        // The error handler sits outside the polling repeat. A single failure therefore stops
        // polling and completes after CameraFailed, and that completion drives the retry repeat
        // below.
        val withErrors = repeated.onErrorReturn(InterceptorCallback(SnapshotErrorMapper(entity = entity), 12))
        val retried = withErrors.repeatWhen(InterceptorCallback(RetryPipeline(entity = entity, actions = actions), 4) as io.reactivex.functions.Function<Observable<Any>, Observable<Any>>)

        // The first DismissAction ends both polling and retry waiting for this camera.
        return retried.takeUntil(actions.ofType(DismissAction::class.java))
    }

}
