/*
 * On each LoadingEvent, starts three repository reads at the same time and merges their results
 * into one action stream. Each read has its own error handler, so one failing read does not end
 * the other two.
 */
package com.bravenex.branevel.fragment.streaming

import com.bravenex.branevel.fragment.streaming.StreamingEvent as CameraStreamAction
import io.reactivex.Observable

internal class StartEffectHandler(private val viewModel: CameraStreamViewModel) :
    (LoadingEvent) -> Observable<CameraStreamAction> {
    /**
     * The merged stream completes only after all three sources complete. A stream URL failure
     * emits a single UrlError, and each controller state value becomes a CameraStateUpdated
     * action.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") event: LoadingEvent): Observable<CameraStreamAction> =
        Observable.merge<CameraStreamAction>(
            // Loads stream URL, output config and controller state; only stream URL errors
            // and controller state updates reach the reducer
            viewModel.useCase.repository.loadVideoSource()
                .flatMapObservable<CameraStreamAction>(StreamUrlIgnore)
                .onErrorReturn(StreamUrlErrorMapper),

            viewModel.useCase.repository.readOutputConfig()
                .flatMapObservable<CameraStreamAction>(OutputConfigIgnore)
                .onErrorResumeNext(OutputStateErrorIgnore),

            viewModel.useCase.repository.getControllerState()
                .map<CameraStreamAction>(CameraStateToUpdated)
                .onErrorResumeNext(ControllerStateErrorIgnore)
        )
}
