package com.bravenex.branevel.manager;


import com.nabto.api.Tunnel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data model for the tunnels opened for a camera.
 * @property httpTunnel tunnel to the camera's http port
 * @property rtspTunnel tunnel used for  getting stream from camera
 * @property httpPort port used by the httpTunnel
 * @property rtspPort port used by the rtspTunnel
 * @property centralIdentifier identifier of the central that is used for opening connection to cameras
 */
public final class TunnelResult {

    public final Tunnel httpTunnel;

    public final Tunnel rtspTunnel;

    public final int httpPort;

    public final int rtspPort;

    public final String centralIdentifier;

    /**
     * httpTunnel is the only reference field passed in without going through Intrinsics.checkNotNullParameter, and hashCode
     * maps it to 0 when null.
     */
    public TunnelResult(Tunnel httpTunnel, Tunnel rtspTunnel, int httpPort, int rtspPort, String centralIdentifier) {
        Intrinsics.checkNotNullParameter(rtspTunnel, "rtspTunnel");
        Intrinsics.checkNotNullParameter(centralIdentifier, "centralIdentifier");
        this.httpTunnel = httpTunnel;
        this.rtspTunnel = rtspTunnel;
        this.httpPort = httpPort;
        this.rtspPort = rtspPort;
        this.centralIdentifier = centralIdentifier;
    }

    public String toString() {
        return "TunnelResult(httpTunnel=" + this.httpTunnel + ", rtspTunnel=" + this.rtspTunnel + ", httpPort=" + this.httpPort + ", rtspPort=" + this.rtspPort + ", centralIdentifier=" + this.centralIdentifier + ")";
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false. Ports are
     * compared by value.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TunnelResult)) {
            return false;
        }
        TunnelResult tunnelResult = (TunnelResult) obj;
        if (!Intrinsics.areEqual(this.httpTunnel, tunnelResult.httpTunnel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rtspTunnel, tunnelResult.rtspTunnel)) {
            return false;
        }
        if (this.httpPort != tunnelResult.httpPort) {
            return false;
        }
        if (this.rtspPort != tunnelResult.rtspPort) {
            return false;
        }
        return Intrinsics.areEqual(this.centralIdentifier, tunnelResult.centralIdentifier);
    }

    /**
     * Null and a tunnel whose hashCode is 0 contribute equally, so both give the same hash.
     */
    public int hashCode() {
        // httpTunnel is not null-checked in the constructor and may be null
        return ((((((((this.httpTunnel == null ? 0 : this.httpTunnel.hashCode()) * 31) + this.rtspTunnel.hashCode()) * 31) + this.httpPort) * 31) + this.rtspPort) * 31) + this.centralIdentifier.hashCode();
    }
}
