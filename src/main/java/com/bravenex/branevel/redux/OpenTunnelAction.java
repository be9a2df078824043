/*
 * Abstract stateless Action subtype, extended here by FailedToOpenTunnel, OpenTunnel and
 * OpenTunnelDefault.
 */
package com.bravenex.branevel.redux;

public abstract class OpenTunnelAction extends Action {

    public OpenTunnelAction() {

    }
}
