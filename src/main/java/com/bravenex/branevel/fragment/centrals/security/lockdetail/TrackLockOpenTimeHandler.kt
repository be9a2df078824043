/*
 * Watches one lock in the repository by its id and maps each LockEntity the repository emits
 * through TrackLockOpenTimeMapper, producing one action per emission.
 */
package com.bravenex.branevel.fragment.centrals.security.lockdetail

import com.bravenex.branevel.redux.LockInit
import com.bravenex.branevel.database.entity.LockEntity
import com.bravenex.branevel.repository.CentralStateRepository
import io.reactivex.Observable
import com.bravenex.branevel.fragment.centrals.security.lockdetail.LockDetailStore as LockDetailUseCase

internal class TrackLockOpenTimeHandler(private val useCase: LockDetailUseCase) : (LockInit) -> Observable<Any> {
    /**
     * The repository is cast to CentralStateRepository, so any other implementation fails with
     * ClassCastException when a LockInit arrives.
     */
    override operator fun invoke(action: LockInit): Observable<Any> = (useCase
        .securityRepository as CentralStateRepository)
        .observeLockById(action.lockEntity.id).let { it as Observable<LockEntity> }
        .map(TrackLockOpenTimeMapper)
}
