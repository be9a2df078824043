/*
 * Select action carrying downloaded video records. The list is stored as given, not copied, so
 * equals and hashCode follow the List contract and change if the caller later mutates that list.
 * An empty list is accepted, and two instances holding empty lists are equal.
 */
package com.bravenex.branevel.redux;

import java.util.List;

import com.bravenex.branevel.database.entity.VideoRecordEntity;
import kotlin.jvm.internal.Intrinsics;

public final class RecordsLoaded extends SelectAction {
    public final List<VideoRecordEntity> records;

    public RecordsLoaded(List<VideoRecordEntity> records) {
        Intrinsics.checkNotNullParameter(records, "records");
        this.records = records;
    }

    @Override
    public String toString() {
        return "RecordsLoaded(records=" + this.records + ')';
    }

    @Override
    public int hashCode() {
        return this.records.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RecordsLoaded)) {
            return false;
        } else {
            RecordsLoaded that = (RecordsLoaded)other;
            return Intrinsics.areEqual(this.records, that.records);
        }
    }
}
