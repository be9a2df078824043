/*
 * Immutable RetrieveAction carrying a FavoriteHotkeyCache that the constructor does not check for
 * null. Equality, hash and text all derive from that cache.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;
import com.bravenex.branevel.dto.FavoriteHotkeyCache;

public final class UpdateHotkeys extends RetrieveAction {

    public final FavoriteHotkeyCache hotkeyCache;
    public UpdateHotkeys(final FavoriteHotkeyCache hotkeyCache) {
        this.hotkeyCache = hotkeyCache;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateHotkeys)) return false;
        UpdateHotkeys that = (UpdateHotkeys) o;
        // areEqual is null-safe, so two instances holding null caches count as equal.
        if (!Intrinsics.areEqual(hotkeyCache, that.hotkeyCache)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return hotkeyCache.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateHotkeys(hotkeyCache=" + hotkeyCache + ")";
    }
}
