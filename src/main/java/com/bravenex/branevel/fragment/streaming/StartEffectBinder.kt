/*
 * Selects LoadingEvent actions and runs StartEffectHandler for each one. switchMap disposes the
 * previous set of repository reads when a new LoadingEvent arrives. The state supplier is never
 * read.
 */
package com.bravenex.branevel.fragment.streaming

import com.bravenex.branevel.fragment.streaming.StreamingEvent as CameraStreamAction
import com.bravenex.branevel.fragment.streaming.StreamingViewState as State
import io.reactivex.Observable

internal class StartEffectBinder(private val viewModel: CameraStreamViewModel) :
    (Observable<CameraStreamAction>, () -> State) -> Observable<CameraStreamAction> {
    override fun invoke(
        actions: Observable<CameraStreamAction>,
        @Suppress("UNUSED_PARAMETER") state: () -> State
    ): Observable<CameraStreamAction> =
        actions.ofType(LoadingEvent::class.java)
            .switchMap(StartEffectHandler(viewModel))
}
