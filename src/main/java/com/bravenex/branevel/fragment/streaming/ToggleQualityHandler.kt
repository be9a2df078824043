/*
 * Toggles quality on the repository and emits no action.
 */
package com.bravenex.branevel.fragment.streaming

import com.bravenex.branevel.fragment.streaming.StreamingEvent as CameraStreamAction
import io.reactivex.Observable
import io.reactivex.Single

internal class ToggleQualityHandler(private val viewModel: CameraStreamViewModel) :
    (ClosedEvent) -> Observable<CameraStreamAction> {
    /**
     * Single.defer builds the UseCaseCallable Single only when it is subscribed, which happens
     * after toggleQuality completes. The URL it yields is then dropped, and any error from either
     * step is swallowed.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") event: ClosedEvent): Observable<CameraStreamAction> =
        viewModel.useCase.repository.toggleQuality()
            .andThen(Single.defer(UseCaseCallable(viewModel)))
            .flatMapObservable<CameraStreamAction>(QualityUrlIgnore)
            .onErrorResumeNext(QualityErrorIgnore)
}
