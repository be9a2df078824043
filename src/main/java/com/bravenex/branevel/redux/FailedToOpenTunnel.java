/*
 * Immutable OpenTunnelAction wrapping the Throwable that made a tunnel fail to open. Equality,
 * hash and text all come from that error.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;

public final class FailedToOpenTunnel extends OpenTunnelAction {

    public final Throwable error;
    public FailedToOpenTunnel(final Throwable throwable) {
        // A null error is rejected here, so hashCode can dereference it safely.
        Intrinsics.checkNotNullParameter(throwable, "error");
        this.error = throwable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FailedToOpenTunnel)) return false;
        FailedToOpenTunnel that = (FailedToOpenTunnel) o;
        // Throwable does not override equals, so unless a subclass does, this is an identity check
        // and two distinct failures with the same message differ.
        if (!Intrinsics.areEqual(error, that.error)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return error.hashCode();
    }

    @Override
    public final String toString() {
        return "FailedToOpenTunnel(error=" + error + ")";
    }
}
