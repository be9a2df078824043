package com.bravenex.branevel.fragment.admin

import com.bravenex.branevel.redux.OpenTunnel
import com.bravenex.branevel.redux.OpenTunnelDefault
import io.reactivex.Observable

/**
 * Fetch or store failures never reach the store as errors; they are logged and become
 * FailedToOpenTunnel.
 */
internal class OpenTunnelEffect(private val useCase: AdministrationUseCase) : (OpenTunnel) -> Observable<Any> {

    override fun invoke(action: OpenTunnel): Observable<Any> {
        // An already open tunnel skips fetching the secret and reports success at once.
        return if (useCase.centralUseCase.operations.central.isAdminTunnelOpen()) {
            Observable.just<Any>(OpenTunnelDefault)
        } else {
            // Fetch the central's secret, persist it, then report the open tunnel
            useCase.centralUseCase.fetchSecret(action.central)
                .flatMapCompletable(StoreCentralFunction(useCase))
                .e(Observable.just<Any>(OpenTunnelDefault))
                .doOnError(LogTunnelErrorFunction)
                .onErrorReturn(FailedToOpenTunnelFunction)
        }
    }
}
