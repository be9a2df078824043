/*
 * Immutable list state for the cameras screen: the shown items and whether login failed, with
 * value equality over both fields. The no-argument constructor starts from an empty list and
 * false.
 */
package com.bravenex.branevel.fragment.camera;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

public final class CameraState {
    public final List items;
    public final boolean failedToLogin;

    public CameraState() {
        this(EmptyList.INSTANCE, false);
    }

    /**
     * Builds a changed copy. Flag bit 1 keeps the state's items instead of arrayList, and bit 2
     * keeps the state's failedToLogin. Example: flags 1 with failedToLogin true returns the same
     * items with the login failure set, and flags 3 returns an equal copy.
     */
    public static CameraState copy$default(CameraState state, ArrayList arrayList, boolean failedToLogin, int flags) {
        List items = arrayList;
        if ((flags & 1) != 0) {
            items = state.items;
        }
        if ((flags & 2) != 0) {
            failedToLogin = state.failedToLogin;
        }
        Objects.requireNonNull(state);
        Intrinsics.checkNotNullParameter(items, "items");
        return new CameraState(items, failedToLogin);
    }

    public CameraState(List items, boolean failedToLogin) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.failedToLogin = failedToLogin;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraState)) {
            return false;
        }
        CameraState that = (CameraState) other;
        if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
        }
        if (this.failedToLogin != that.failedToLogin) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = this.items.hashCode() * 31;
        boolean failed = this.failedToLogin;
        return result + (failed ? 1 : 0);
    }

    public final String toString() {
        return "State(items=" + this.items + ", failedToLogin=" + this.failedToLogin + ")";
    }
}
