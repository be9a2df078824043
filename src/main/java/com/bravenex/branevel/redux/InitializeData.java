/*
 * Immutable ConnectionAction pairing a ForceUnsetDeleteTagConfig with a CentralWithUser. Both
 * values are required, and equality, hashing and the string form combine the two of them.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;
import com.bravenex.branevel.database.entity.CentralWithUser;
import com.bravenex.branevel.dto.ForceUnsetDeleteTagConfig;

public final class InitializeData extends ConnectionAction {
    public final ForceUnsetDeleteTagConfig config;
    public final CentralWithUser central;
    public InitializeData(final ForceUnsetDeleteTagConfig config, final CentralWithUser central) {
        // Both arguments are checked before either field is set, so a half-built instance never
        // exists.
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(central, "central");
        this.config = config;
        this.central = central;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InitializeData)) return false;
        InitializeData that = (InitializeData) o;
        // config is compared by reference with !=, not by equals, so only the very same config
        // object matches.
        if (config != that.config) return false;
        if (!Intrinsics.areEqual(central, that.central)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-based mix; a config hash of 2 and a central hash of 5 give 2*31+5 =
        // 67.
        int result = config.hashCode() * 31;
        return central.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "InitializeData(config=" + config + ", central=" + central + ")";
    }
}
