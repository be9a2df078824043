/*
 * Opens the admin tunnel for the held central's identifier on the repository scheduler and, once
 * that completes, emits the central copied with secret1 set to the prepared secret.
 */
package com.bravenex.branevel.usecase

import com.branevel.api.dto.CentralInfo
import io.reactivex.Single
import tb.ActionFunction

internal class OpenAdminTunnelFunction(
    private val useCase: LoxxCentralUseCase,
    private val centralInfo: CentralInfo
) : ActionFunction {
    override fun invoke(v: Any?): Any {
        val secret = v as IdHolder
        val repository = useCase.loxxCentralRepository
        val identifier = centralInfo.identifier

        return repository.central.openAdminTunnel(identifier)
            .subscribeOn(repository.scheduler)
            .andThen(Single.just(centralInfo.copy(secret1 = secret.value)))
    }
}
