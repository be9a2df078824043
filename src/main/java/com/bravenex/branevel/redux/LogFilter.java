/*
 * Immutable LogFilterAction carrying one non-null LoxxLogType. It declares no equals, hashCode or
 * toString of its own.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;
import com.branevel.api.models.LoxxLogType;

public final class LogFilter extends LogFilterAction {

    public final LoxxLogType filter;
    public LogFilter(final LoxxLogType filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.filter = filter;
    }
}
