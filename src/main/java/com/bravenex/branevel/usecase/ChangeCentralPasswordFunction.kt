/*
 * Builds a lazy Completable that changes the central password from the old value to the new one
 * through ChangePasswordTask, subscribed on the repository's scheduler.
 */
package com.bravenex.branevel.usecase

import com.bravenex.branevel.repository.ChangePasswordTask
import com.branevel.api.dto.CentralInfo
import tb.ActionFunction

internal class ChangeCentralPasswordFunction(
    private val useCase: LoxxCentralUseCase,
    private val oldPassword: String,
    private val newPassword: String
) : ActionFunction {
    override fun invoke(v: Any?): Any {
        // The input is only type-checked; anything but a CentralInfo, including null, throws here.
        v as CentralInfo
        val repository = useCase.loxxCentralRepository
        val task = ChangePasswordTask(repository, oldPassword, newPassword)
        return io.reactivex.Completable.create(task).subscribeOn(repository.scheduler)
    }
}
