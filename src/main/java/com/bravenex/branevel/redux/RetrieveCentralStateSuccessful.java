/*
 * Retrieve action reporting a fetched CentralStateEntity and whether it came from cache; the
 * constructor rejects a null entity. Equality needs both the flag and the entity to match.
 */
package com.bravenex.branevel.redux;

import com.bravenex.branevel.database.entity.CentralStateEntity;
import kotlin.jvm.internal.Intrinsics;

public final class RetrieveCentralStateSuccessful extends RetrieveAction {
    public final boolean isCached;
    public final CentralStateEntity centralState;

    public RetrieveCentralStateSuccessful(boolean isCached, CentralStateEntity centralState) {
        Intrinsics.checkNotNullParameter(centralState, "centralState");
        this.isCached = isCached;
        this.centralState = centralState;
    }

    @Override
    public String toString() {
        return "RetrieveCentralStateSuccessful(isCached=" + this.isCached + ", centralState=" + this.centralState + ')';
    }

    @Override
    public int hashCode() {
        int cachedHash = this.isCached ? 1 : 0;
        // Example: a cached result with entity hash 7 gives 1*31+7 = 38, and an uncached one gives
        // 7. Here the flag is the high-order term, unlike ItemClicked, where the boolean is added
        // last.
        return cachedHash * 31 + this.centralState.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RetrieveCentralStateSuccessful)) {
            return false;
        } else {
            RetrieveCentralStateSuccessful that = (RetrieveCentralStateSuccessful)other;
            if (this.isCached != that.isCached) {
                return false;
            } else {
                return Intrinsics.areEqual(this.centralState, that.centralState);
            }
        }
    }
}
