/*
 * Navigation action that carries a list of discovered centrals, despite being named as a state.
 * Its text reads LoxxCentralsDiscovered.
 */
package com.bravenex.branevel.redux;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FingerprintState extends NavAction {
    /**
     * The list is kept by reference and not copied, so changing it later also changes this
     * action's hash.
     */
    public final List discoveredCentrals;

    public FingerprintState(List discoveredCentrals) {
        super();
        // A null list fails here.
        Intrinsics.checkNotNullParameter(discoveredCentrals, "discoveredCentrals");
        this.discoveredCentrals = discoveredCentrals;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FingerprintState)) {
            return false;
        }
        FingerprintState other = (FingerprintState) o;
        if (!Intrinsics.areEqual(discoveredCentrals, other.discoveredCentrals)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals the list's own hash, so both the order and the contents of the list count.
        return discoveredCentrals.hashCode();
    }

    @Override
    public final String toString() {
        return "LoxxCentralsDiscovered(discoveredCentrals=" + discoveredCentrals + ")";
    }
}
