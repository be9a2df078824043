package com.bravenex.branevel.fragment.streaming;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable state of the presets and tours list: the entries, whether they are loading, and which
 * kind the list shows.
 */
public final class PresetsToursState {
    public final List items;

    public final boolean loading;

    public final PresetsViewModel.Filter filter;

    public PresetsToursState(List items, boolean loading, PresetsViewModel.Filter filter) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.items = items;
        this.loading = loading;
        this.filter = filter;
    }

    // Copies the state; each set bit in mask keeps the current value of that field: 1 items,
    // 2 loading, 4 filter
    public static PresetsToursState copy$default(PresetsToursState state, List items, boolean loading, PresetsViewModel.Filter filter, int mask) {
        List newItems = (mask & 1) != 0 ? state.items : items;
        boolean newLoading = (mask & 2) != 0 ? state.loading : loading;
        PresetsViewModel.Filter newFilter = (mask & 4) != 0 ? state.filter : filter;
        return new PresetsToursState(newItems, newLoading, newFilter);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PresetsToursState)) {
            return false;
        }
        PresetsToursState that = (PresetsToursState) other;
        return this.loading == that.loading && Objects.equals(this.items, that.items) && this.filter == that.filter;
    }

    @Override
    public final int hashCode() {
        return (((this.items.hashCode() * 31) + (this.loading ? 1 : 0)) * 31) + this.filter.hashCode();
    }

    @Override
    public final String toString() {
        return "State(items=" + this.items + ", loading=" + this.loading + ", filter=" + this.filter + ')';
    }
}
