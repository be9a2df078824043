/*
 * Toggles the output on the repository and emits no action once the toggle completes. Any error is
 * swallowed by AlarmErrorIgnore, so the stream just completes.
 */
package com.bravenex.branevel.fragment.streaming

import com.bravenex.branevel.fragment.streaming.StreamingEvent as CameraStreamAction
import io.reactivex.Observable

internal class ToggleAlarmHandler(private val viewModel: CameraStreamViewModel) :
    (ReadyEvent) -> Observable<CameraStreamAction> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") event: ReadyEvent): Observable<CameraStreamAction> =
        viewModel.useCase.repository.toggleOutput()
            .andThen(Observable.empty<CameraStreamAction>())
            .onErrorResumeNext(AlarmErrorIgnore)
}
