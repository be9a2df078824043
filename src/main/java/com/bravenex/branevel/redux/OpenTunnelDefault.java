/*
 * Stateless OpenTunnelAction subtype exposing one shared instance; it declares no equals of its
 * own.
 */
package com.bravenex.branevel.redux;

public final class OpenTunnelDefault extends OpenTunnelAction {

    public static final OpenTunnelDefault instance = new OpenTunnelDefault();
}
