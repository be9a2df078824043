/*
 * Action carrying the central picked for auto-login, or null, which AutoLoginFeature's reducer
 * turns into a new state. Equality, hashing and the text form all depend on that central alone.
 */
package com.bravenex.branevel.fragment.autologin;

import com.bravenex.branevel.database.entity.CentralWithUser;

import kotlin.jvm.internal.Intrinsics;

public final class SelectCentralForAutologin {
    /**
     * Null is allowed, and the reducer turns it into a state with no user id.
     */
    public final CentralWithUser central;

    public SelectCentralForAutologin(CentralWithUser centralWithUser) {
        this.central = centralWithUser;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectCentralForAutologin)) {
            return false;
        }
        SelectCentralForAutologin selectCentralForAutologin = (SelectCentralForAutologin) obj;
        return Intrinsics.areEqual(this.central, selectCentralForAutologin.central);
    }

    @Override
    public final int hashCode() {
        CentralWithUser centralWithUser = this.central;
        // A null central hashes to 0, which matches equals treating two null centrals as equal.
        if (centralWithUser == null) {
            return 0;
        }
        return centralWithUser.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectCentralForAutologin(central=" + this.central + ")";
    }
}
