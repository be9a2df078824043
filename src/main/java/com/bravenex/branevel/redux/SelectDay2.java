/*
 * Immutable SelectAction pairing an optional HistoryDay with an optional TimelineDay. Neither
 * value is checked for null, so equality, hashing and the string form each handle null explicitly.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;
import com.bravenex.branevel.dto.HistoryDay;
import com.bravenex.branevel.widget.AbusVideoTimeline;

public final class SelectDay2 extends SelectAction {

    public final HistoryDay historyDay;
    public final AbusVideoTimeline.TimelineDay timelineDay;
    public SelectDay2(final HistoryDay historyDay, final AbusVideoTimeline.TimelineDay timelineDay) {
        this.historyDay = historyDay;
        this.timelineDay = timelineDay;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SelectDay2)) return false;
        SelectDay2 that = (SelectDay2) o;
        if (!Intrinsics.areEqual(historyDay, that.historyDay)) return false;
        // timelineDay is compared by reference, so only the same TimelineDay object matches.
        return timelineDay == that.timelineDay;
    }

    @Override
    public final int hashCode() {
        // A null field counts as 0; a null historyDay with a timelineDay hash of 7 gives 0*31+7 =
        // 7.
        int result = (historyDay == null ? 0 : historyDay.hashCode()) * 31;
        return result + (timelineDay != null ? timelineDay.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label reads SelectDay, without the trailing digit of the class name.
        return "SelectDay(historyDay=" + historyDay + ", timelineDay=" + timelineDay + ")";
    }
}
