/*
 * Builds a Completable that calls deleteCentralUser on the repository cast to
 * CentralRepositoryImpl. It passes a copy of the stored user whose password is the re-entered new
 * password, and reads the state only when call runs.
 */
package com.bravenex.branevel.fragment.changepin

import com.bravenex.branevel.database.entity.CentralUser
import com.bravenex.branevel.repository.CentralRepositoryImpl

import io.reactivex.Completable

import java.util.concurrent.Callable

internal class UserUpdateCallable(
    private val state: () -> ChangePasswordState,
    private val owner: ChangePasswordFeature
): Callable<Completable> {
    override fun call(): Completable =
    (owner.repository as CentralRepositoryImpl).deleteCentralUser(
        state().centralEntity.user.copy(password = state().newReenteredPassword.value)
    )
}
