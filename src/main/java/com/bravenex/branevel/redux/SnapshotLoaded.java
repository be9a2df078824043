/*
 * Immutable SelectAction carrying a loaded snapshot as raw bytes. The array is stored without
 * copying.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class SnapshotLoaded extends SelectAction {

    public final byte[] byteArray;
    public SnapshotLoaded(final byte[] byteArray) {
        // A null array is rejected here, so Arrays.hashCode always receives a real array.
        Intrinsics.checkNotNullParameter(byteArray, "byteArray");
        this.byteArray = byteArray;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SnapshotLoaded)) return false;
        SnapshotLoaded that = (SnapshotLoaded) o;
        if (!Intrinsics.areEqual(byteArray, that.byteArray)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes the array contents, so two arrays with the same bytes hash alike.
        return Arrays.hashCode(byteArray);
    }

    @Override
    public final String toString() {
        // The string form is a fixed label that leaves out the bytes.
        return "SnapshotLoaded";
    }
}
