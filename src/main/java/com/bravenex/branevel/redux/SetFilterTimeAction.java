/*
 * Lock action that holds a time and an isFrom flag. Both decide its equality and hash, and it
 * prints as FilterChanged.
 */
package com.bravenex.branevel.redux;

import org.threeten.bp.LocalTime;

import kotlin.jvm.internal.Intrinsics;

public final class SetFilterTimeAction extends LockAction {
    public final LocalTime time;
    public final boolean isFrom;

    public SetFilterTimeAction(LocalTime time, boolean isFrom) {
        // time is not checked for null, but hashCode dereferences it, so it needs a non-null time.
        this.time = time;
        this.isFrom = isFrom;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetFilterTimeAction)) {
            return false;
        }
        SetFilterTimeAction other = (SetFilterTimeAction) o;
        LocalTime otherTime = other.time;
        if (!Intrinsics.areEqual(this.time, otherTime)) {
            return false;
        }
        return isFrom == other.isFrom;
    }

    @Override
    public final int hashCode() {
        int hash = time.hashCode() * 31;
        int flag = this.isFrom ? 1 : 0;
        // Example: a time that hashes to 10 with isFrom true gives 10 * 31 + 1 = 311; with isFrom
        // false it gives 310.
        return hash + (flag != 0 ? 1 : flag);
    }

    @Override
    public final String toString() {
        return "FilterChanged(time=" + time + ", isFrom=" + isFrom + ")";
    }
}
