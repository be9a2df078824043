/*
 * Removes the held user when the incoming list is empty: database delete first, then updateUsers
 * with true, then false; otherwise completes without work.
 */
package com.bravenex.branevel.repository

import com.bravenex.branevel.database.entity.CentralUser
import io.reactivex.Completable

class CentralUserDeleteAction(
    private val repository: CentralRepositoryImpl,
    private val user: CentralUser
) : (List<CentralUser>) -> Completable {
    override fun invoke(t: List<CentralUser>): Completable {
        // Only delete the user locally when no remaining users reference it
        return if (t.isEmpty()) {
            // concatWith starts each step only after the previous one completes.
            repository.database.delete(user.identifier)
                .concatWith(repository.updateUsers(user, true))
                .concatWith(repository.updateUsers(user, false))
        } else {
            Completable.complete()
        }
    }
}
