package com.bravenex.branevel.fragment.centrals.security.lockdetail

import com.bravenex.branevel.redux.LockInit
import io.reactivex.Observable

internal class TrackLockOpenTimeHandler(private val useCase: LockDetailUseCase) : (LockInit) -> Observable<Any> {
    /**
     * Emits a LockUpdated for every entity the repository emits for this lock id.
     */
    override operator fun invoke(action: LockInit): Observable<Any> = useCase
        .securityRepository
        .observeLockById(action.lockEntity.id)
        .map(TrackLockOpenTimeMapper)
}
