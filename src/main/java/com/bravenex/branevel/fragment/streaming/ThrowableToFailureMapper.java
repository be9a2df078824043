package com.bravenex.branevel.fragment.streaming;

import b5.j_2;

/**
 * Wraps each incoming throwable in a SnapshotFailed event.
 */
public final class ThrowableToFailureMapper implements gb.e_2 {

    @Override
    public Object a(Object throwable) {
        java.lang.Throwable it = (java.lang.Throwable)throwable;
        j_2.m(it, "throwable");
        return new SnapshotFailed(it);
    }
}
