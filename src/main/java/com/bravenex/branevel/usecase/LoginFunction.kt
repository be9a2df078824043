/*
 * Runs the central login, then stores a copy of the central whose secret1 is the prepared secret,
 * then emits that copy. Each step starts only after the previous one completes, and any failure
 * skips the rest and becomes the Single's error.
 */
package com.bravenex.branevel.usecase

import com.bravenex.branevel.repository.CentralLoginTask
import com.branevel.api.dto.CentralInfo
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.Completable
import java.util.concurrent.Callable
import tb.ActionFunction

internal class LoginFunction(
    private val centralInfo: CentralInfo,
    private val useCase: LoxxCentralUseCase
) : ActionFunction {
    override fun invoke(v: Any?): Any {
        val secret = v as IdHolder
        val central = centralInfo.copy(secret1 = secret.value)
        val repository = useCase.loxxCentralRepository
        val loginTask = CentralLoginTask(centralInfo, repository)
        val login = io.reactivex.Completable.create(loginTask).subscribeOn(repository.scheduler)
        // Deferred so that CentralCallable builds its Completable only when login has completed
        // and this step is subscribed.
        val storeCentral = Completable.defer(CentralCallable(0, useCase, central) as Callable<CompletableSource>)
        return login.andThen(storeCentral)
            .andThen(Single.just(central))
    }
}
