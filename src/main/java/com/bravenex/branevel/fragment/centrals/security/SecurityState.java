/*
 * Immutable value holding the security screen's state: the selected central, which may be null;
 * the favorite lock and hotkey caches; the central-state cache; the connection state; and a flag
 * for showing the app rating. The no-argument constructor gives the starting state: no central,
 * lock and hotkey caches built with two true flags and an empty list, a central-state cache with
 * two true flags and null content, Disconnected, and no rating prompt. copy$default derives a new
 * state from an old one. equals, hashCode and toString cover all six fields, so states with equal
 * contents compare equal.
 */
package com.bravenex.branevel.fragment.centrals.security;

import com.bravenex.branevel.database.entity.CentralWithUser;
import com.bravenex.branevel.dto.CentralStateEntityCache;
import com.bravenex.branevel.dto.FavoriteHotkeyCache;
import com.bravenex.branevel.dto.FavoriteLockCache;
import com.bravenex.branevel.widget.ConnectionState;
import com.bravenex.branevel.widget.Disconnected;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class SecurityState {
    /**
     * The only field allowed to be null. The other four reference fields are checked non-null in
     * the full constructor.
     */
    public final CentralWithUser central;

    public final CentralStateEntityCache centralStateEntity;

    public final FavoriteHotkeyCache hotkeys;

    public final FavoriteLockCache locks;
    public final boolean showAppRating;

    public final ConnectionState deviceStatusViewState;

    /**
     * Delegates to the full constructor, so the starting state passes the same null checks as any
     * other state.
     */
    public SecurityState() {
        this(null, new FavoriteLockCache(true, true, EmptyList.INSTANCE),
                new FavoriteHotkeyCache(true, true, EmptyList.INSTANCE),
                new CentralStateEntityCache(true, true, null),
                Disconnected.INSTANCE,
                false);
    }

    /**
     * Each bit set in the mask means the matching argument is ignored and the old state's field is
     * kept: 1 central, 2 locks, 4 hotkeys, 8 centralStateEntity, 16 deviceStatusViewState, 32
     * showAppRating. Example: mask 47 (1+2+4+8+32) keeps every field except the connection state,
     * which is taken from the argument.
     */
    public static SecurityState copy$default(SecurityState securityState, CentralWithUser centralWithUser, FavoriteLockCache favoriteLockCache, FavoriteHotkeyCache favoriteHotkeyCache, CentralStateEntityCache centralStateEntityCache, ConnectionState connectionState, boolean z, int i2) {
        if ((i2 & 1) != 0) {
            centralWithUser = securityState.central;
        }
        if ((i2 & 2) != 0) {
            favoriteLockCache = securityState.locks;
        }
        if ((i2 & 4) != 0) {
            favoriteHotkeyCache = securityState.hotkeys;
        }
        if ((i2 & 8) != 0) {
            centralStateEntityCache = securityState.centralStateEntity;
        }
        if ((i2 & 16) != 0) {
            connectionState = securityState.deviceStatusViewState;
        }
        if ((i2 & 32) != 0) {
            z = securityState.showAppRating;
        }
        // These checks run after the merge, so a null argument is accepted when its bit is set but
        // throws when its bit is clear.
        Intrinsics.checkNotNullParameter(favoriteLockCache, "locks");
        Intrinsics.checkNotNullParameter(favoriteHotkeyCache, "hotkeys");
        Intrinsics.checkNotNullParameter(centralStateEntityCache, "centralStateEntity");
        Intrinsics.checkNotNullParameter(connectionState, "deviceStatusViewState");
        return new SecurityState(centralWithUser, favoriteLockCache, favoriteHotkeyCache, centralStateEntityCache, connectionState, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecurityState)) {
            return false;
        }
        SecurityState securityState = (SecurityState) obj;
        // Fields are compared with null-tolerant equality, so two states that both have no central
        // can still be equal.
        return Intrinsics.areEqual(this.central, securityState.central) && Intrinsics.areEqual(this.locks, securityState.locks) && Intrinsics.areEqual(this.hotkeys, securityState.hotkeys) && Intrinsics.areEqual(this.centralStateEntity, securityState.centralStateEntity) && Intrinsics.areEqual(this.deviceStatusViewState, securityState.deviceStatusViewState) && this.showAppRating == securityState.showAppRating;
    }

    @Override
    public final int hashCode() {
        CentralWithUser centralWithUser = this.central;
        // Combines the fields in the order central, locks, hotkeys, centralStateEntity,
        // deviceStatusViewState, showAppRating, multiplying the running value by 31 before each
        // addition. A null central counts as 0 and the flag adds 1 or 0, which keeps hashCode
        // consistent with equals.
        return (this.showAppRating ? 1 : 0) + ((this.deviceStatusViewState.hashCode() + ((this.centralStateEntity.hashCode() + ((this.hotkeys.hashCode() + ((this.locks.hashCode() + ((centralWithUser == null ? 0 : centralWithUser.hashCode()) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("State(central=");
        sb.append(this.central);
        sb.append(", locks=");
        sb.append(this.locks);
        sb.append(", hotkeys=");
        sb.append(this.hotkeys);
        sb.append(", centralStateEntity=");
        sb.append(this.centralStateEntity);
        sb.append(", deviceStatusViewState=");
        sb.append(this.deviceStatusViewState);
        sb.append(", showAppRating=");
        sb.append(this.showAppRating);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Rejects null for the two favorite caches, the central-state cache and the connection state,
     * while central may be null. The values are stored exactly as passed.
     */
    public SecurityState(CentralWithUser centralWithUser, FavoriteLockCache favoriteLockCache, FavoriteHotkeyCache favoriteHotkeyCache, CentralStateEntityCache centralStateEntityCache, ConnectionState connectionState, boolean z) {
        Intrinsics.checkNotNullParameter(favoriteLockCache, "locks");
        Intrinsics.checkNotNullParameter(favoriteHotkeyCache, "hotkeys");
        Intrinsics.checkNotNullParameter(centralStateEntityCache, "centralStateEntity");
        Intrinsics.checkNotNullParameter(connectionState, "deviceStatusViewState");
        this.central = centralWithUser;
        this.locks = favoriteLockCache;
        this.hotkeys = favoriteHotkeyCache;
        this.centralStateEntity = centralStateEntityCache;
        this.deviceStatusViewState = connectionState;
        this.showAppRating = z;
    }
}
