/*
 * Discovery state carrying the CentralInfo of an available central. Equality and hashing depend
 * only on that object. toString prints "Available(...)" rather than the class name.
 */
package com.bravenex.branevel.fragment.add;

import com.branevel.api.dto.CentralInfo;
import kotlin.jvm.internal.Intrinsics;

public final class CentralAvailable extends DiscoveryState {
    public final CentralInfo centralInfo;

    public CentralAvailable(CentralInfo centralInfo) {
        this.centralInfo = centralInfo;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CentralAvailable)) {
            return false;
        }
        CentralAvailable centralAvailable = (CentralAvailable) object;
        // areEqual also treats two null centralInfo values as equal.
        if (!Intrinsics.areEqual(this.centralInfo, centralAvailable.centralInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.centralInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "Available(centralInfo=" + this.centralInfo + ")";
    }
}
