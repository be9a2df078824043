/*
 * Loads a snapshot, saves it through SaveSnapshotFunction and yields one action. An error from
 * either the load or the save is mapped by ThrowableToFailureMapper, so the Single still succeeds
 * and the outer stream survives.
 */
package com.bravenex.branevel.fragment.streaming

import com.bravenex.branevel.fragment.streaming.StreamingEvent as CameraStreamAction
import io.reactivex.Single

internal class TakeSnapshotHandler(private val viewModel: CameraStreamViewModel) :
    (EmptyEvent) -> Single<CameraStreamAction> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") event: EmptyEvent): Single<CameraStreamAction> =
        viewModel.useCase.repository.loadSnapshot(false)
            .map(SaveSnapshotFunction(viewModel))
            .onErrorReturn(ThrowableToFailureMapper())
}
