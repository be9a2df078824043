/*
 * Handles errors by re-raising a recoverable SecretKeyFailedToGenerate and turning any other error
 * into a success that carries the constructor's secret, possibly null, in an IdHolder.
 */
package com.bravenex.branevel.usecase

import com.branevel.api.exception.SecretKeyFailedToGenerate
import io.reactivex.Single
import tb.ActionFunction

internal class PrepareConnectionRetryFunction(
    private val secret: String?
) : ActionFunction {
    override fun invoke(v: Any?): Any {
        val ex = v as Throwable
        return if (ex is SecretKeyFailedToGenerate && ex.isRecoverable)
            Single.error(ex)
        else
            Single.just(IdHolder(secret))
    }
}
