package com.bravenex.branevel.usecase

import io.reactivex.Completable
import tb.ActionFunction

/**
 * Any failure triggers a logout, and the same throwable is reported afterwards.
 */
internal class MarkTagAsLostErrorFunction(
    private val useCase: LoxxCentralUseCase
) : ActionFunction {
    override fun invoke(v: Any?): Any {
        val e = v as Throwable
        val logout = useCase.loxxCentralRepository.logoutCompletable()
        // log out first, then pass the original error on
        return logout.andThen(Completable.error(e))
    }
}
