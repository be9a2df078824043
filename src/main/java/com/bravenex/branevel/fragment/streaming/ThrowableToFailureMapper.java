/*
 * Rx Function mapping a Throwable to a SnapshotFailed event holding it; a null throwable fails the
 * not-null check.
 */
package com.bravenex.branevel.fragment.streaming;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class ThrowableToFailureMapper implements Function<Throwable, StreamingEvent> {

    @Override
    public StreamingEvent apply(Throwable throwable) {
        java.lang.Throwable it = (java.lang.Throwable)throwable;
        Intrinsics.checkNotNullParameter(it, "throwable");
        return new SnapshotFailed(it);
    }
}
