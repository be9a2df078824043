/*
 * Immutable LogAction carrying a list of LogEntity records. Equality, hash and text all delegate
 * to the list.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import com.bravenex.branevel.database.entity.LogEntity;

public final class LogsRetrieved extends LogAction {

    public final List<LogEntity> logList;
    public LogsRetrieved(final List<LogEntity> logList) {
        // A null list is rejected here, but the list is stored as given and not copied.
        Intrinsics.checkNotNullParameter(logList, "logList");
        this.logList = logList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LogsRetrieved)) return false;
        LogsRetrieved that = (LogsRetrieved) o;
        // By the List contract this compares element by element in order, so two distinct lists
        // with equal entries match.
        if (!Intrinsics.areEqual(logList, that.logList)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return logList.hashCode();
    }

    @Override
    public final String toString() {
        return "LogsRetrieved(logList=" + logList + ")";
    }
}
