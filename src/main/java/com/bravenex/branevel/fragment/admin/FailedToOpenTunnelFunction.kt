/*
 * Wraps a tunnel error as a FailedToOpenTunnel action, which lets OpenTunnelEffect emit failures
 * instead of erroring.
 */
package com.bravenex.branevel.fragment.admin

import com.bravenex.branevel.redux.FailedToOpenTunnel

internal object FailedToOpenTunnelFunction : (Throwable) -> FailedToOpenTunnel {
    override fun invoke(error: Throwable) = FailedToOpenTunnel(error)
}
