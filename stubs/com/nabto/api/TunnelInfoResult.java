package com.nabto.api;

/** Stand-in for what the Nabto client tells of a tunnel (the client library is not served). */
public class TunnelInfoResult {
    private final NabtoStatus status;
    private final int version;
    private final NabtoTunnelState tunnelState;
    private final long lastError;
    private final int port;

    public TunnelInfoResult(NabtoStatus status, int version, NabtoTunnelState tunnelState, long lastError, int port) {
        this.status = status;
        this.version = version;
        this.tunnelState = tunnelState;
        this.lastError = lastError;
        this.port = port;
    }

    public NabtoStatus getStatus() {
        return status;
    }

    public int getVersion() {
        return version;
    }

    public NabtoTunnelState getTunnelState() {
        return tunnelState;
    }

    /** The device's error event for a refused tunnel, 0 when there is none. */
    public long getLastError() {
        return lastError;
    }

    /** The local port the tunnel listens on. */
    public int getPort() {
        return port;
    }
}
