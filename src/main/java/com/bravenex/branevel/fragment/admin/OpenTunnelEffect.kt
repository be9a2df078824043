/*
 * Turns each OpenTunnel into one result action. If the repository's central already has the admin
 * tunnel open, OpenTunnelDefault is emitted at once. Otherwise it opens the tunnel, stores the
 * returned central, and then emits OpenTunnelDefault. Any error is logged and replaced by
 * FailedToOpenTunnel, so the stream never terminates with an error.
 */
package com.bravenex.branevel.fragment.admin

import com.bravenex.branevel.redux.OpenTunnel
import com.bravenex.branevel.redux.OpenTunnelDefault
import io.reactivex.Observable

internal class OpenTunnelEffect(private val useCase: AdministrationUseCase) : (OpenTunnel) -> Observable<Any> {

    override fun invoke(action: OpenTunnel): Observable<Any> {
        return if (useCase.centralUseCase.loxxCentralRepository.central.isAdminTunnelOpen) {
            Observable.just<Any>(OpenTunnelDefault.instance)
        } else {
            // Fetch the central's secret, persist it, then report the open tunnel
            useCase.centralUseCase.openAdminTunnel(action.central)
                .flatMapCompletable(StoreCentralFunction(useCase))
                .andThen(Observable.just<Any>(OpenTunnelDefault.instance))
                .doOnError(LogTunnelErrorFunction)
                .onErrorReturn(FailedToOpenTunnelFunction)
        }
    }
}
