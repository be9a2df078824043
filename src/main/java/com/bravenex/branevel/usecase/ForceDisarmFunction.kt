/*
 * Maps an incoming CentralInfo to a Completable that sends the force-disarm command through
 * CentralCommandTask on the repository scheduler, once per subscription.
 */
package com.bravenex.branevel.usecase

import com.bravenex.branevel.repository.CentralCommandTask
import com.branevel.api.dto.CentralInfo
import tb.ActionFunction

internal class ForceDisarmFunction(
    private val useCase: LoxxCentralUseCase
) : ActionFunction {
    override fun invoke(v: Any?): Any {
        // The value is only type-checked; a non-CentralInfo input throws.
        v as CentralInfo
        val repository = useCase.loxxCentralRepository
        // 4 selects the force-disarm command
        val task = CentralCommandTask(repository, 4)
        return io.reactivex.Completable.create(task).subscribeOn(repository.scheduler)
    }
}
