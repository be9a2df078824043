/*
 * Streaming event wrapping a non-null Throwable, with value equality taken from it;
 * ThrowableToFailureMapper produces it from errors.
 */
package com.bravenex.branevel.fragment.streaming;

import kotlin.jvm.internal.Intrinsics;

public final class SnapshotFailed extends StreamingEvent {

    public final Throwable throwable;

    public SnapshotFailed(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SnapshotFailed)) return false;
        SnapshotFailed that = (SnapshotFailed) other;
        // Throwable does not override equals, so two events normally match only when they hold the
        // same exception object.
        if (!Intrinsics.areEqual(throwable, that.throwable)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hash agrees with equals by using the throwable's own hash.
        return throwable.hashCode();
    }

    @Override
    public String toString() {
        return "SnapshotFailed(throwable=" + throwable + ")";
    }
}
