/*
 * Immutable snapshot of the log screen: the active filter, the loaded log entries, and flags for
 * refreshing, loading, error and failed login. LogReducer never edits a snapshot in place; it
 * derives the next one with copy. equals, hashCode and toString all cover the six fields.
 */
package com.bravenex.branevel.fragment.logs;

import com.bravenex.branevel.database.entity.LogEntity;
import com.branevel.api.models.LoxxLogType;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class LogState {

    public final LoxxLogType filter;
    public final boolean isRefreshing;
    public final List<LogEntity> allItems;
    public final boolean isLoading;
    public final boolean error;
    public final boolean failedToLogin;

    // Each set bit in mask keeps the corresponding value of state instead of the given one
    public static LogState copy(LogState state, LoxxLogType filterType, boolean showRefreshing, List allItems, boolean isLoading, boolean error, boolean failedToLogin, int mask) {
        // The bits map in order: 1 filter, 2 isRefreshing, 4 allItems, 8 isLoading, 16 error, 32
        // failedToLogin. For example, mask 49 = 1 + 16 + 32 keeps filter, error and failedToLogin
        // and takes the other three fields from the arguments.
        if ((mask & (1 << 0)) != 0) {
            filterType = state.filter;
        }
        if ((mask & (1 << 1)) != 0) {
            showRefreshing = state.isRefreshing;
        }
        if ((mask & (1 << 2)) != 0) {
            allItems = state.allItems;
        }
        if ((mask & (1 << 3)) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & (1 << 4)) != 0) {
            error = state.error;
        }
        if ((mask & (1 << 5)) != 0) {
            failedToLogin = state.failedToLogin;
        }
        // Throws a NullPointerException for a null state, even when mask is 0 and no field of
        // state has been read yet.
        state.getClass();
        // A null filterType or allItems is allowed only when its bit is set; otherwise this check
        // throws.
        Intrinsics.checkNotNullParameter(filterType, "filter");
        Intrinsics.checkNotNullParameter(allItems, "allItems");
        return new LogState(filterType, showRefreshing, allItems, isLoading, error, failedToLogin);
    }

    public LogState() {
        // Start state: filter All, not refreshing, no items, isLoading already true and no error.
        this(LoxxLogType.All, false, EmptyList.INSTANCE, true, false, false);
    }

    public LogState(LoxxLogType filter, boolean isRefreshing, List allItems, boolean isLoading, boolean error, boolean failedToLogin) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(allItems, "allItems");
        this.filter = filter;
        this.isRefreshing = isRefreshing;
        this.allItems = allItems;
        this.isLoading = isLoading;
        this.error = error;
        this.failedToLogin = failedToLogin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogState)) {
            return false;
        }
        LogState other = (LogState) obj;
        // filter is compared by reference and allItems by list equality, so two states holding
        // equal entries in separate lists are equal.
        return this.filter == other.filter && this.isRefreshing == other.isRefreshing && Intrinsics.areEqual(this.allItems, other.allItems) && this.isLoading == other.isLoading && this.error == other.error && this.failedToLogin == other.failedToLogin;
    }

    @Override
    public final int hashCode() {
        int result = ((this.filter.hashCode() * 31) + (this.isRefreshing ? 1 : 0)) * 31;
        int result2 = ((result + this.allItems.hashCode()) * 31) + (this.isLoading ? 1 : 0);
        return (((result2 * 31) + (this.error ? 1 : 0)) * 31) + (this.failedToLogin ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "State(filter=" + this.filter + ", isRefreshing=" + this.isRefreshing + ", allItems=" + this.allItems + ", isLoading=" + this.isLoading + ", error=" + this.error + ", failedToLogin=" + this.failedToLogin + ")";
    }
}
