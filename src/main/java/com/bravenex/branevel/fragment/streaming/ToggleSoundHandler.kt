/*
 * Toggles sound on the repository and emits no action once the toggle completes. Any error is
 * swallowed by SoundErrorIgnore, so the stream just completes.
 */
package com.bravenex.branevel.fragment.streaming

import com.bravenex.branevel.fragment.streaming.StreamingEvent as CameraStreamAction
import io.reactivex.Observable

internal class ToggleSoundHandler(private val viewModel: CameraStreamViewModel) :
    (StartedEvent) -> Observable<CameraStreamAction> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") event: StartedEvent): Observable<CameraStreamAction> =
        viewModel.useCase.repository.toggleSound()
            .andThen(Observable.empty<CameraStreamAction>())
            .onErrorResumeNext(SoundErrorIgnore)
}
