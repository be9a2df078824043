/*
 * Immutable RetrieveAction carrying the CentralWithUser that was retrieved. Equality, hash and
 * string form all derive from that one value, so equal centrals give equal actions.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;
import com.bravenex.branevel.database.entity.CentralWithUser;

public final class RetrieveCentralSuccessful extends RetrieveAction {

    public final CentralWithUser central;
    public RetrieveCentralSuccessful(final CentralWithUser centralWithUser) {
        // The null check reports the parameter name centralWithUser, even though the field is
        // named central.
        Intrinsics.checkNotNullParameter(centralWithUser, "centralWithUser");
        this.central = centralWithUser;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RetrieveCentralSuccessful)) return false;
        RetrieveCentralSuccessful that = (RetrieveCentralSuccessful) o;
        if (!Intrinsics.areEqual(central, that.central)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return central.hashCode();
    }

    @Override
    public final String toString() {
        // The label inside the string uses centralWithUser, matching the constructor parameter
        // rather than the field name.
        return "RetrieveCentralSuccessful(centralWithUser=" + central + ")";
    }
}
