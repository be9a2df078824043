/*
 * Holds the five inputs that select which security entries are shown: the secured flag, favourite
 * lock and hotkey caches, filter values and search text. Each field is final and set once by the
 * constructor. equals and hashCode use all five fields, and each comparison is null-safe. Two
 * filters built from equal inputs therefore compare equal and hash alike.
 */
package com.bravenex.branevel.fragment.centrals.security;

import com.bravenex.branevel.dto.FavoriteHotkeyCache;
import com.bravenex.branevel.dto.FavoriteLockCache;

import java.util.List;
import java.util.Objects;

public final class SecurityFilter {
    public final boolean isSecured;
    public final FavoriteLockCache locks;
    public final FavoriteHotkeyCache hotkeys;
    /**
     * This is a raw list, so its element type is not fixed. Equality goes through List.equals,
     * which compares elements in order.
     */
    public final List filterValues;
    public final String searchText;

    /**
     * The list and caches are stored as given, not copied. Later changes to the list show up in
     * equals and hashCode.
     */
    public SecurityFilter(boolean z, FavoriteLockCache favoriteLockCache, FavoriteHotkeyCache favoriteHotkeyCache, List list, String str) {
        this.isSecured = z;
        this.locks = favoriteLockCache;
        this.hotkeys = favoriteHotkeyCache;
        this.filterValues = list;
        this.searchText = str;
    }

    @Override
    public final String toString() {
        return "SecurityFilter(isSecured=" + this.isSecured + ", locks=" + this.locks + ", hotkeys=" + this.hotkeys + ", filterValues=" + this.filterValues + ", searchText=" + this.searchText + ')';
    }

    @Override
    public final boolean equals(Object object) {
        // The checks run from the cheapest to the most costly: identity, then type, then the
        // boolean, and finally each object field through Objects.equals. Objects.equals treats two
        // nulls as equal.
        if (this == object) {
            return true;
        } else if (!(object instanceof SecurityFilter)) {
            return false;
        } else if (this.isSecured != ((SecurityFilter)object).isSecured) {
            return false;
        } else if (!Objects.equals(this.locks, ((SecurityFilter)object).locks)) {
            return false;
        } else if (!Objects.equals(this.hotkeys, ((SecurityFilter)object).hotkeys)) {
            return false;
        } else if (!Objects.equals(this.filterValues, ((SecurityFilter)object).filterValues)) {
            return false;
        } else {
            return Objects.equals(this.searchText, ((SecurityFilter)object).searchText);
        }
    }

    @Override
    public final int hashCode() {
        // This uses the usual 31-multiplier fold, and null fields contribute 0. For example, with
        // isSecured true and every other field null, the result is (((1*31+0)*31+0)*31+0)*31+0,
        // which is 923521. Larger sums wrap silently in int arithmetic.
        int secured = this.isSecured ? 1 : 0;

        return (((secured * 31 + Objects.hashCode(this.locks)) * 31 + Objects.hashCode(this.hotkeys)) * 31 + Objects.hashCode(this.filterValues)) * 31 + Objects.hashCode(this.searchText);
    }
}
