/*
 * Holds one immutable state of the camera video history screen: optional snapshot bytes, the
 * loaded video records, the list of days, several UI flags, the selected record and the timeline
 * zoom. The no-argument constructor gives the start state: no snapshot or records, the last 100
 * days, loading and showPlayer set, and Hours zoom. copy builds a changed state from a bitmask in
 * which each set bit keeps the current field instead of the passed argument. equals, hashCode and
 * toString cover all nine fields.
 */
package com.bravenex.branevel.fragment.history.video;

import com.bravenex.branevel.database.entity.VideoRecordEntity;
import com.bravenex.branevel.dto.HistoryDay;
import com.bravenex.branevel.widget.SelectedRecord;
import com.bravenex.branevel.widget.TimelineView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;

public final class CameraVideoHistoryState {
    /**
     * May be null; equals compares it by reference through areEqual, while hashCode uses its
     * contents.
     */
    public final byte[] snapshot;
    public final List<VideoRecordEntity> records;
    public final List<HistoryDay> days;
    public final boolean showFilter;
    public final boolean loading;
    public final SelectedRecord selectedRecord;
    public final boolean paused;
    public final boolean showPlayer;
    public final TimelineView.TimelineZoom zoom;

    public CameraVideoHistoryState() {
        this(null, EmptyList.INSTANCE, createDefaultDays(), false, true, null, false, true, TimelineView.TimelineZoom.Hours);
    }

    // The last 100 days, today first and selected
    private static List createDefaultDays() {
        LocalDate date = LocalDate.now();
        // IntRange is inclusive at both ends, so 0..99 gives 100 days: i = 0 is today and i = 99
        // is 99 days back.
        kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(0, 99);
        // Only an initial capacity hint; the list grows past it as needed.
        int capacity = CollectionsKt.collectionSizeOrDefault(range, 10);
        ArrayList list = new ArrayList(capacity);

        kotlin.collections.IntIterator it = range.iterator();
        while (it.hasNext()) {
            int i = it.nextInt();
            // Only today starts selected, so getSelectedDay finds it on a fresh state.
            boolean selected = i == 0;
            LocalDate day = date.minusDays((long) i);
            Intrinsics.checkNotNullExpressionValue(day, "now.minusDays(it.toLong())");
            list.add(new HistoryDay(false, selected, false, day));
        }
        return list;
    }

    /**
     * Bits of i pick which fields keep the current value: 1 snapshot, 2 records, 4 days, 8
     * showFilter, 0x10 loading, 0x20 selectedRecord, 0x40 paused, 0x80 showPlayer, 0x100 zoom. To
     * change only paused, pass i = 0x1BF (all nine bits except 0x40) together with the new paused
     * value; every other argument is then ignored.
     */
    public static CameraVideoHistoryState copy(CameraVideoHistoryState state, byte[] snapshot, List records, ArrayList days, boolean loading, SelectedRecord selectedRecord, boolean paused, boolean showPlayer, TimelineView.TimelineZoom timelineZoom, int i) {
        byte[] snapshotArg = (i & 1) != 0 ? state.snapshot : snapshot;
        List recordsArg;
        if ((i & 2) != 0) {
            recordsArg = state.records;
        } else {
            recordsArg = records;
        }
        List daysArg;
        if ((i & 4) != 0) {
            daysArg = state.days;
        } else {
            daysArg = days;
        }
        // There is no showFilter argument, so clearing bit 8 sets showFilter to false rather than
        // to a passed value.
        boolean showFilterArg = (i & 8) != 0 ? state.showFilter : false;
        boolean loadingArg = (i & 0x10) != 0 ? state.loading : loading;
        SelectedRecord selectedRecordArg = (i & 0x20) != 0 ? state.selectedRecord : selectedRecord;
        boolean pausedArg = (i & 0x40) != 0 ? state.paused : paused;
        boolean showPlayerArg = (i & 0x80) != 0 ? state.showPlayer : showPlayer;
        TimelineView.TimelineZoom zoom;
        if ((i & 0x100) != 0) {
            zoom = state.zoom;
        } else {
            zoom = timelineZoom;
        }

        // The checks run on the merged values, so a null records or days argument passes when its
        // bit keeps the current list.
        Intrinsics.checkNotNullParameter(recordsArg, "records");
        Intrinsics.checkNotNullParameter(daysArg, "days");
        Intrinsics.checkNotNullParameter(zoom, "zoom");
        return new CameraVideoHistoryState(snapshotArg, recordsArg, daysArg, showFilterArg, loadingArg, selectedRecordArg, pausedArg, showPlayerArg, zoom);
    }

    /**
     * Returns the first selected day in list order and throws NoSuchElementException when none is
     * selected, for instance with an empty days list.
     */
    public final HistoryDay getSelectedDay() {
        for (Object obj : (List<HistoryDay>)days) {
            if (((HistoryDay) obj).isSelected()) {
                return (HistoryDay)obj;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public CameraVideoHistoryState(byte[] snapshot, List records, List days, boolean showFilter, boolean loading, SelectedRecord selectedRecord, boolean paused, boolean showPlayer, TimelineView.TimelineZoom zoom) {
        Intrinsics.checkNotNullParameter(records, "records");
        Intrinsics.checkNotNullParameter(days, "days");
        Intrinsics.checkNotNullParameter(zoom, "zoom");
        this.snapshot = snapshot;
        this.records = records;
        this.days = days;
        this.showFilter = showFilter;
        this.loading = loading;
        this.selectedRecord = selectedRecord;
        this.paused = paused;
        this.showPlayer = showPlayer;
        this.zoom = zoom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraVideoHistoryState)) {
            return false;
        }
        final CameraVideoHistoryState state = (CameraVideoHistoryState)other;
        if (!Intrinsics.areEqual(this.snapshot, state.snapshot)) {
            return false;
        }
        if (!Intrinsics.areEqual(records, state.records)) {
            return false;
        }
        if (!Intrinsics.areEqual(days, state.days)) {
            return false;
        }
        if (showFilter != state.showFilter) {
            return false;
        }
        if (loading != state.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedRecord, state.selectedRecord)) {
            return false;
        }
        if (paused != state.paused) {
            return false;
        }
        if (showPlayer != state.showPlayer) {
            return false;
        }
        return zoom == state.zoom;
    }

    @Override
    public final int hashCode() {
        byte[] snapshot = this.snapshot;
        // Each field is added and the sum multiplied by 31 before the next one; booleans count as
        // 1 or 0, and a null snapshot or selectedRecord counts as 0.
        int result = (snapshot == null ? 0 : Arrays.hashCode(snapshot)) * 31;
        result = (result + records.hashCode()) * 31;
        result = (result + days.hashCode()) * 31;
        result = (result + (showFilter ? 1 : 0)) * 31;
        result = (result + (loading ? 1 : 0)) * 31;
        SelectedRecord selectedRecord = this.selectedRecord;
        result = (result + (selectedRecord != null ? selectedRecord.hashCode() : 0)) * 31;
        result = (result + (paused ? 1 : 0)) * 31;
        result = (result + (showPlayer ? 1 : 0)) * 31;
        return result + zoom.hashCode();
    }

    public final String toString() {
        // Arrays.toString prints the bytes and gives "null" for a null snapshot.
        String old = Arrays.toString(snapshot);
        return "State(snapshot=" + old
                + ", records=" + records
                + ", days=" + days
                + ", showFilter=" + showFilter
                + ", loading=" + loading
                + ", selectedRecord=" + selectedRecord
                + ", paused=" + paused
                + ", showPlayer=" + showPlayer
                + ", zoom=" + zoom + ")";
    }
}
