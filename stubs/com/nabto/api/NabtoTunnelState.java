package com.nabto.api;

/**
 * Stand-in for the state of a Nabto TCP tunnel (the client library is not served). Callers rank
 * the states by declaration order: CONNECTING and every state after UNKNOWN count as open.
 */
public enum NabtoTunnelState {
    CLOSED,
    UNKNOWN,
    CONNECTING,
    /** Open to a device on the local network. */
    LOCAL
}
