/*
 * Handles login errors, always yielding a failing Single with the same error; for
 * LoxxLoginAdminException it first completes useCase.logout().
 */
package com.bravenex.branevel.usecase

import com.branevel.api.dto.CentralInfo
import com.branevel.api.exception.LoxxLoginAdminException
import io.reactivex.Single
import tb.ActionFunction

internal class LoginErrorFunction(
    private val useCase: LoxxCentralUseCase
) : ActionFunction {
    override fun invoke(v: Any?): Any {
        val ex = v as Throwable
        return if (ex is LoxxLoginAdminException) {
            // If logout itself fails, that error is emitted instead and the original is not
            // reached.
            useCase.logout().andThen(Single.error<CentralInfo>(ex))
        } else {
            Single.error<CentralInfo>(ex)
        }
    }
}
