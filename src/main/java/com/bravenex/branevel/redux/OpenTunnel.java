/*
 * Immutable OpenTunnelAction carrying a CentralInfo. Equality, hash and string form all derive
 * from that central, so two requests for equal centrals compare equal.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;
import com.branevel.api.dto.CentralInfo;

public final class OpenTunnel extends OpenTunnelAction {

    public final CentralInfo central;
    public OpenTunnel(final CentralInfo central) {
        // A null central is rejected, so hashCode can dereference it without a check.
        Intrinsics.checkNotNullParameter(central, "central");
        this.central = central;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpenTunnel)) return false;
        OpenTunnel that = (OpenTunnel) o;
        if (!Intrinsics.areEqual(central, that.central)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return central.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenTunnel(central=" + central + ")";
    }
}
