/*
 * Error callback that closes the given HTTP tunnel through manager.central and ignores the
 * incoming value.
 */
package com.bravenex.branevel.manager

import com.nabto.api.Tunnel
import tb.ActionFunction

class CloseTunnelOnErrorHandler(
    private val manager: CameraTunnelManager,
    private val httpTunnel: Tunnel
) : ActionFunction {
    override operator fun invoke(p1: Any?) {
        manager.central.closeTunnel(httpTunnel)
    }
}
