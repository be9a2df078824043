/*
 * Selects StartedEvent actions and runs ToggleSoundHandler for each one. switchMap drops a toggle
 * still in flight when a newer StartedEvent arrives. The state supplier is never read.
 */
package com.bravenex.branevel.fragment.streaming

import com.bravenex.branevel.fragment.streaming.StreamingEvent as CameraStreamAction
import com.bravenex.branevel.fragment.streaming.StreamingViewState as State
import io.reactivex.Observable

internal class ToggleSoundBinder(private val viewModel: CameraStreamViewModel) :
    (Observable<CameraStreamAction>, () -> State) -> Observable<CameraStreamAction> {
    override fun invoke(
        actions: Observable<CameraStreamAction>,
        @Suppress("UNUSED_PARAMETER") state: () -> State
    ): Observable<CameraStreamAction> =
        actions.ofType(StartedEvent::class.java)
            .switchMap(ToggleSoundHandler(viewModel))
}
