/*
 * Loads a snapshot from the repository and throws the bytes away, so no action is ever emitted. A
 * failed load is swallowed by SnapshotErrorIgnore, and the stream simply completes.
 */
package com.bravenex.branevel.fragment.streaming

import com.bravenex.branevel.fragment.streaming.StreamingEvent as CameraStreamAction
import io.reactivex.Observable

internal class LoadSnapshotHandler(private val viewModel: CameraStreamViewModel) :
    (CameraStreamSignal) -> Observable<CameraStreamAction> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") signal: CameraStreamSignal): Observable<CameraStreamAction> =
        viewModel.useCase.repository.loadSnapshot(true)
            .flatMapObservable<CameraStreamAction>(SnapshotBytesIgnore)
            .onErrorResumeNext(SnapshotErrorIgnore)
}
