package com.bravenex.branevel.fragment.centrals.security.wallreaderdetail

import com.bravenex.branevel.redux.OpenWallReaderAction
import com.bravenex.branevel.redux.OpenWallReaderFailed
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.c0_2

/**
 * Opens the wall reader for every [OpenWallReaderAction] and reports a failure as
 * [OpenWallReaderFailed].
 */
class OpenWallReaderEffect(
    private val useCase: WallReaderDetailUseCase
) : (Observable<Any>, () -> Any) -> Observable<*> {

    /**
     * Both prepareOpening and openLock are called, in that order, while this block builds the
     * chain; openLock gets the whole lock and the action's open option.
     */
    override fun invoke(actions: Observable<Any>, state: () -> Any): Observable<*> =
        actions.C(OpenWallReaderAction::class.java).L { action ->
            val lock = action.lock
            val opening = useCase.lockUseCase.repository.prepareOpening(lock.id)
                .f(useCase.lockService.openLock(lock, action.openOption))
                .f()
                .p()
            c0_2(opening, { e: Throwable -> OpenWallReaderFailed(e) }, 2)
        }
}
