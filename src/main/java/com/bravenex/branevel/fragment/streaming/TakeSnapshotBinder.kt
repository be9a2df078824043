/*
 * Selects EmptyEvent actions and runs TakeSnapshotHandler for each one. switchMapSingle disposes a
 * pending snapshot Single when a newer EmptyEvent arrives, then emits the new Single's one result.
 * The state supplier is never read.
 */
package com.bravenex.branevel.fragment.streaming

import com.bravenex.branevel.fragment.streaming.StreamingEvent as CameraStreamAction
import com.bravenex.branevel.fragment.streaming.StreamingViewState as State
import io.reactivex.Observable

internal class TakeSnapshotBinder(private val viewModel: CameraStreamViewModel) :
    (Observable<CameraStreamAction>, () -> State) -> Observable<CameraStreamAction> {
    override fun invoke(
        actions: Observable<CameraStreamAction>,
        @Suppress("UNUSED_PARAMETER") state: () -> State
    ): Observable<CameraStreamAction> =
        actions.ofType(EmptyEvent::class.java)
            .switchMapSingle(TakeSnapshotHandler(viewModel))
}
