/*
 * Selects CameraStreamSignal actions from the action stream and runs LoadSnapshotHandler for each
 * one. switchMap drops a snapshot load still in flight whenever a newer signal arrives. The state
 * supplier is never read.
 */
package com.bravenex.branevel.fragment.streaming

import com.bravenex.branevel.fragment.streaming.StreamingEvent as CameraStreamAction
import com.bravenex.branevel.fragment.streaming.StreamingViewState as State
import io.reactivex.Observable

internal class LoadSnapshotBinder(private val viewModel: CameraStreamViewModel) :
    (Observable<CameraStreamAction>, () -> State) -> Observable<CameraStreamAction> {
    override fun invoke(
        actions: Observable<CameraStreamAction>,
        @Suppress("UNUSED_PARAMETER") state: () -> State
    ): Observable<CameraStreamAction> =
        actions.ofType(CameraStreamSignal::class.java)
            .switchMap(LoadSnapshotHandler(viewModel))
}
