/*
 * Immutable RetrieveAction carrying a FavoriteLockCache that the constructor does not check for
 * null. Equality, hash and text all derive from that cache.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;
import com.bravenex.branevel.dto.FavoriteLockCache;

public final class UpdateLocks extends RetrieveAction {

    public final FavoriteLockCache lockCache;
    public UpdateLocks(final FavoriteLockCache lockCache) {
        this.lockCache = lockCache;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateLocks)) return false;
        UpdateLocks that = (UpdateLocks) o;
        // areEqual is null-safe, so two instances holding null caches count as equal.
        if (!Intrinsics.areEqual(lockCache, that.lockCache)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return lockCache.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateLocks(lockCache=" + lockCache + ")";
    }
}
