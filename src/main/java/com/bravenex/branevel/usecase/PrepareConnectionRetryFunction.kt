package com.bravenex.branevel.usecase

import com.branevel.api.exception.SecretKeyFailedToGenerate
import io.reactivex.Single as LoginToCentralAction
import tb.ActionFunction

/**
 * Maps a preparation failure to either an error result or a holder built from the stored secret.
 */
internal class PrepareConnectionRetryFunction(
    private val secret: String?
) : ActionFunction {
    override fun invoke(v: Any?): Any {
        val ex = v as Throwable
        return if (ex is SecretKeyFailedToGenerate && ex.isRecoverable)
            LoginToCentralAction.error(ex)
        else
            LoginToCentralAction.just(IdHolder(secret))
    }
}
