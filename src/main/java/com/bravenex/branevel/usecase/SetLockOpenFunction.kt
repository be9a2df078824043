/*
 * Applies the open-until time reported by the central to the held lock: it saves that time for the
 * lock's id through the lock DAO, then emits the updated lock copy.
 */
package com.bravenex.branevel.usecase

import com.bravenex.branevel.database.entity.LockEntity
import com.bravenex.branevel.repository.CentralStateRepository
import io.reactivex.Single
import io.reactivex.Completable
import app.vallelio.model.LoxxLock
import app.database.UpdateTimeCallable
import tb.ActionFunction

internal class SetLockOpenFunction(
    private val lock: LockEntity,
    private val useCase: LoxxCentralUseCase
) : ActionFunction {
    override fun invoke(v: Any?): Any {
        val loxxLock = v as LoxxLock
        val copy = lock.copy(openUntil = loxxLock.openUntil)
        // Throws ClassCastException if securityRepository is any other implementation.
        val repository = useCase.securityRepository as CentralStateRepository
        val id = copy.id
        val openUntil = copy.openUntil
        val lockDao = repository.lockDao
        val update = UpdateTimeCallable(lockDao, openUntil, id, 0)
        // observeOn only moves downstream completion and emission to the default scheduler; the
        // update callable itself runs on the subscribing thread.
        return Completable.fromCallable(update)
            .observeOn(repository.schedulers.createDefault())
            .andThen(Single.just(copy))
    }
}
