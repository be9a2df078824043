package com.bravenex.branevel.manager

import com.bravenex.ipcamapi.cameras.ICCameraUrlTester
import com.bravenex.ipcamapi.data.ICCameraURL
import com.bravenex.branevel.database.entity.CameraEntity
import com.bravenex.branevel.fragment.pin.CallbackAdapter
import com.nabto.api.Tunnel
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.util.concurrent.Callable
import logging.ErrorLogger
import tb.ActionFunction

class HttpTunnelHandler(
    private val entity: CameraEntity,
    private val manager: CameraTunnelManager,
    private val identifier: String
) : ActionFunction {
    /**
     * p1 must be a Tunnel. Single.defer opens the second tunnel only after the connectivity test
     * completes.
     */
    override operator fun invoke(p1: Any?): Single<TunnelResult> = (p1 as Tunnel).let { tunnel ->
        val tunnelInfo = manager.central.getTunnelInfo(tunnel)
        entity.title
        CameraTunnelManager.tunnelInfoToString(manager, tunnelInfo)
        ErrorLogger.logger.info()

        // Loopback plus the tunnel's port, so the test reaches the camera through the tunnel's
        // local end.
        ICCameraURL().apply {
            protocol = "http"
            setAddress("127.0.0.1")
            setPort(tunnelInfo.port)
            username = entity.username
            password = entity.password
        }.let { url ->
            ICCameraUrlTester(url)
        }
            .testConnectivity()
            .doOnError(RxLambdaAdapter(1, CloseTunnelOnErrorHandler(manager, tunnel)))
            .andThen(Single.defer(
                OpenTunnelCallable(
                    entity,
                    manager,
                    identifier
                ) as Callable<SingleSource<Tunnel>>
            ))
            .map(CallbackAdapter(
                1,
                RtspTunnelHandler(
                    manager,
                    entity,
                    tunnelInfo,
                    tunnel,
                    identifier
                )
            ) as Function<Tunnel, TunnelResult>)
    }
}
