/*
 * Streaming event wrapping a non-null error Throwable, with equality and hash taken from that
 * throwable.
 */
package com.bravenex.branevel.fragment.streaming;

import kotlin.jvm.internal.Intrinsics;

public final class UrlError extends StreamingEvent {

    public final Throwable error;

    public UrlError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UrlError)) return false;
        UrlError that = (UrlError) other;
        // Throwable does not override equals, so two events normally match only when they share
        // the same exception object.
        if (!Intrinsics.areEqual(error, that.error)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return error.hashCode();
    }

    @Override
    public String toString() {
        return "UrlError(error=" + error + ")";
    }
}
