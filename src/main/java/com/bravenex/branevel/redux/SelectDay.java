/*
 * A LockAction holding one history day, which alone drives equality, the hash and the text form.
 */
package com.bravenex.branevel.redux;

import com.bravenex.branevel.dto.HistoryDay;

import kotlin.jvm.internal.Intrinsics;

public final class SelectDay extends LockAction {
    public final HistoryDay historyDay;

    public SelectDay(HistoryDay historyDay) {
        super();
        // Null is refused here, so hashCode can call historyDay.hashCode() without a check.
        Intrinsics.checkNotNullParameter(historyDay, "historyDay");
        this.historyDay = historyDay;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another SelectDay can match, and only when its history day is equal.
        if (!(o instanceof SelectDay)) {
            return false;
        }
        SelectDay other = (SelectDay) o;
        return Intrinsics.areEqual(historyDay, other.historyDay);
    }

    @Override
    public final int hashCode() {
        return historyDay.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectDay(historyDay=" + historyDay + ")";
    }
}
