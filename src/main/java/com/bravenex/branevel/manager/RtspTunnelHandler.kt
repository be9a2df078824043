/*
 * Last map step of tunnel setup: from the newly opened tunnel, it builds a TunnelResult that also
 * carries the earlier HTTP tunnel.
 */
package com.bravenex.branevel.manager

import com.bravenex.branevel.database.entity.CameraEntity
import com.nabto.api.Tunnel
import com.nabto.api.TunnelInfoResult
import logging.ErrorLogger
import tb.ActionFunction

class RtspTunnelHandler(
    private val manager: CameraTunnelManager,
    private val entity: CameraEntity,
    private val result: TunnelInfoResult,
    private val httpTunnel: Tunnel,
    private val identifier: String
) :
    ActionFunction {
    override operator fun invoke(p1: Any?): TunnelResult =
        (p1 as Tunnel).let { tunnel ->
            val tunnelInfo = manager.central.getTunnelInfo(tunnel)
            entity.title
            CameraTunnelManager.tunnelInfoToString(manager, result)
            ErrorLogger.logger.info()

            // The first port comes from the HTTP tunnel's info captured earlier, the second from
            // the tunnel just passed in.
            TunnelResult(httpTunnel, tunnel, result.port, tunnelInfo.port, identifier)
        }
}
