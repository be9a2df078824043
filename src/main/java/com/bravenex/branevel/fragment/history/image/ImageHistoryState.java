/*
 * Immutable state of the image history screen: the loaded images, a loading flag, the selectable
 * days, a time-of-day filter range and whether the filter is shown. New states come from
 * copy$default, which keeps each field whose mask bit is set and takes the passed value for the
 * others. The default state is loading, has no images, lists 100 days counting back from today,
 * and has a filter spanning the whole day.
 */
package com.bravenex.branevel.fragment.history.image;

import com.bravenex.branevel.dto.HistoryDay;
import com.bravenex.branevel.dto.HistoryImage;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

public final class ImageHistoryState {
    public final List<HistoryImage> images;
    public final boolean loading;
    public final List<HistoryDay> days;
    public final LocalTime filterFrom;
    public final LocalTime filterTo;
    public final boolean showFilter;

    public ImageHistoryState() {
        // LocalTime.MIN and LocalTime.MAX are midnight and the last nanosecond before the next
        // midnight, so the default range covers the entire day.
        this(EmptyList.INSTANCE, true, createDays(), LocalTime.MIN, LocalTime.MAX, false);
    }

    /** Builds one entry for each of the last 100 days, starting with today. */
    private static ArrayList createDays() {
        // now() reads the system clock in the default zone, so the list depends on the moment the
        // default state is built.
        LocalDate date = LocalDate.now();
        // IntRange is inclusive at both ends, so 0..99 yields 100 offsets.
        kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(0, 99);
        // The list is sized to the range's count, 100, so it never grows while being filled.
        ArrayList list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
        kotlin.collections.IntIterator iterator = range.iterator();
        while (iterator.hasNext()) {
            int offset = iterator.nextInt();
            boolean isToday = offset == 0;
            LocalDate date1 = date.minusDays(offset);
            Intrinsics.checkNotNullExpressionValue(date1, "now.minusDays(it.toLong())");
            // Only offset 0 passes true as the second flag; the first and third flags are false
            // for every day. The list runs from today at index 0 to 99 days ago at index 99.
            list.add(new HistoryDay(false, isToday, false, date1));
        }
        return list;
    }

    /**
     * A set bit keeps the current field: 1 images, 2 loading, 4 days, 8 filterFrom, 16 filterTo,
     * 32 showFilter. For example, mask 61 (32+16+8+4+1) keeps everything except loading, so only z
     * is taken from the arguments.
     */
    public static ImageHistoryState copy$default(ImageHistoryState imageHistoryState, ArrayList arrayList, boolean z, ArrayList arrayList2, LocalTime localTime, LocalTime localTime2, boolean z2, int i) {
        List list = (i & 1) != 0 ? imageHistoryState.images : arrayList;
        boolean z3 = (i & 2) != 0 ? imageHistoryState.loading : z;
        List list2 = (i & 4) != 0 ? imageHistoryState.days : arrayList2;
        LocalTime localTime3 = (i & 8) != 0 ? imageHistoryState.filterFrom : localTime;
        LocalTime localTime4 = (i & 16) != 0 ? imageHistoryState.filterTo : localTime2;
        boolean z4 = (i & 32) != 0 ? imageHistoryState.showFilter : z2;
        // Throws if the state is null even when the mask is 0, because in that case none of the
        // field reads above touched it.
        imageHistoryState.getClass();
        Intrinsics.checkNotNullParameter(list, "images");
        Intrinsics.checkNotNullParameter(list2, "days");
        Intrinsics.checkNotNullParameter(localTime3, "filterFrom");
        Intrinsics.checkNotNullParameter(localTime4, "filterTo");
        return new ImageHistoryState(list, z3, list2, localTime3, localTime4, z4);
    }

    /**
     * Returns the first day whose isSelected is true. It throws NoSuchElementException when no day
     * is selected, so callers need at least one selected day.
     */
    public final HistoryDay getSelectedDay() {
        for (Object obj : this.days) {
            if (((HistoryDay) obj).isSelected()) {
                return (HistoryDay) obj;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public ImageHistoryState(List list, boolean z, List list2, LocalTime localTime, LocalTime localTime2, boolean z2) {
        Intrinsics.checkNotNullParameter(list, "images");
        Intrinsics.checkNotNullParameter(list2, "days");
        Intrinsics.checkNotNullParameter(localTime, "filterFrom");
        Intrinsics.checkNotNullParameter(localTime2, "filterTo");
        this.images = list;
        this.loading = z;
        this.days = list2;
        this.filterFrom = localTime;
        this.filterTo = localTime2;
        this.showFilter = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageHistoryState)) {
            return false;
        }
        ImageHistoryState imageHistoryState = (ImageHistoryState) obj;
        // The lists compare element by element, so a state rebuilt with equal contents equals the
        // old one.
        return Intrinsics.areEqual(this.images, imageHistoryState.images) && this.loading == imageHistoryState.loading && Intrinsics.areEqual(this.days, imageHistoryState.days) && Intrinsics.areEqual(this.filterFrom, imageHistoryState.filterFrom) && Intrinsics.areEqual(this.filterTo, imageHistoryState.filterTo) && this.showFilter == imageHistoryState.showFilter;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.images.hashCode() * 31;
        boolean z = this.loading;
        // loading contributes 1 when true and 0 when false.
        int i = z ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        // Combines the fields in order with factor 31: ((((images*31 + loading)*31 + days)*31 +
        // from)*31 + to)*31 + showFilter.
        return ((this.filterTo.hashCode() + ((this.filterFrom.hashCode() + ((this.days.hashCode() + ((iHashCode + i) * 31)) * 31)) * 31)) * 31) + (this.showFilter ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "State(images=" + this.images + ", loading=" + this.loading + ", days=" + this.days + ", filterFrom=" + this.filterFrom + ", filterTo=" + this.filterTo + ", showFilter=" + this.showFilter + ")";
    }
}
