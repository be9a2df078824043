package com.bravenex.branevel.fragment.streaming;

import b5.j_2;

/**
 * Wraps each incoming throwable in a SnapshotFailed event.
 */
public final class ThrowableToFailureMapper implements gb.e_2<Throwable, StreamingEvent> {

    @Override
    public StreamingEvent a(Throwable throwable) {
        java.lang.Throwable it = (java.lang.Throwable)throwable;
        j_2.m(it, "throwable");
        return new SnapshotFailed(it);
    }
}
