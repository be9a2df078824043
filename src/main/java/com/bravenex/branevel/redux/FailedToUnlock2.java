/*
 * Immutable WallReaderAction wrapping the Throwable from a failed unlock. Equality, hash and text
 * all come from that error.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;

public final class FailedToUnlock2 extends WallReaderAction {
    public final Throwable error;
    public FailedToUnlock2(final Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "error");
        this.error = throwable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FailedToUnlock2)) return false;
        FailedToUnlock2 that = (FailedToUnlock2) o;
        // Throwable does not override equals, so unless a subclass does, only the same error
        // object matches.
        if (!Intrinsics.areEqual(error, that.error)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return error.hashCode();
    }

    @Override
    public final String toString() {
        // The label reads FailedToUnlock, without the trailing digit of the class name.
        return "FailedToUnlock(error=" + error + ")";
    }
}
