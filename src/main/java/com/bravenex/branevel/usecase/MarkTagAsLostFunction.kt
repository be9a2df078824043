/*
 * Maps an incoming CentralInfo to a Completable that issues the mark-tag-as-lost command through
 * CentralCommandTask on the repository scheduler; nothing is sent until it is subscribed.
 */
package com.bravenex.branevel.usecase

import com.bravenex.branevel.repository.CentralCommandTask
import com.branevel.api.dto.CentralInfo
import tb.ActionFunction

internal class MarkTagAsLostFunction(
    private val useCase: LoxxCentralUseCase
) : ActionFunction {
    override fun invoke(v: Any?): Any {
        v as CentralInfo
        val repository = useCase.loxxCentralRepository
        // 2 selects the mark-tag-as-lost command
        val task = CentralCommandTask(repository, 2)
        // Completable.create runs the task again for each subscriber.
        return io.reactivex.Completable.create(task)
            .subscribeOn(repository.scheduler)
    }
}
