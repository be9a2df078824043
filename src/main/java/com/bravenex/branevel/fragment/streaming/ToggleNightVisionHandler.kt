/*
 * Toggles night vision on the repository and emits no action once the toggle completes. Any error
 * is swallowed by NightVisionErrorIgnore, so the stream simply completes.
 */
package com.bravenex.branevel.fragment.streaming

import com.bravenex.branevel.fragment.streaming.StreamingEvent as CameraStreamAction
import io.reactivex.Observable

internal class ToggleNightVisionHandler(private val viewModel: CameraStreamViewModel) :
    (RetryEvent) -> Observable<CameraStreamAction> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") event: RetryEvent): Observable<CameraStreamAction> =
        viewModel.useCase.repository.toggleNightvision()
            .andThen(Observable.empty<CameraStreamAction>())
            .onErrorResumeNext(NightVisionErrorIgnore)
}
