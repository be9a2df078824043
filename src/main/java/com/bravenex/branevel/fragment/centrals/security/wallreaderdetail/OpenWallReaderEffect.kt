/*
 * Turns each wall-reader open action into a usage update followed by the open command, emitting
 * nothing on success and one failure action on error.
 */
package com.bravenex.branevel.fragment.centrals.security.wallreaderdetail

import com.bravenex.branevel.redux.OpenWallReader as OpenWallReaderAction
import com.bravenex.branevel.redux.FailedToUnlock2 as OpenWallReaderFailed
import io.reactivex.Observable
import kotlin.reflect.e_2

/**
 * Opens the wall reader for every [OpenWallReaderAction] and reports a failure as
 * [OpenWallReaderFailed].
 */
class OpenWallReaderEffect(
    private val useCase: WallReaderDetailUseCase
) : (Observable<Any>, () -> Any) -> Observable<*>, e_2 {

    override fun invoke(actions: Observable<Any>, state: () -> Any): Observable<*> =
        actions.ofType(OpenWallReaderAction::class.java).flatMap { action ->
            val lock = action.lockEntity
            // Usage is recorded first, and the open command runs only after it completes; the
            // command's result is discarded.
            val opening = useCase.usageHistoryUseCase.usageHistoryRepository.updateUsage(lock.id)
                .andThen(useCase.loxxUseCase.setLockOpen(lock, action.open))
                .ignoreElement()
                .toObservable<Any>()
            // Errors become an action, so the outer stream keeps handling later actions.
            opening.onErrorReturn { e: Throwable -> OpenWallReaderFailed(e) }
        }
}
