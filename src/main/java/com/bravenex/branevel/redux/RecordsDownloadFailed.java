/*
 * Select action carrying the Throwable behind a failed record download; the constructor rejects
 * null.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;

public final class RecordsDownloadFailed extends SelectAction {
    public final Throwable throwable;

    public RecordsDownloadFailed(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public String toString() {
        return "RecordsDownloadFailed(throwable=" + this.throwable + ')';
    }

    @Override
    public int hashCode() {
        return this.throwable.hashCode();
    }

    /**
     * Equality goes through the Throwable's equals, which for Throwable itself is identity, so two
     * failures match only when they wrap the same exception object, unless its class overrides
     * equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RecordsDownloadFailed)) {
            return false;
        } else {
            RecordsDownloadFailed that = (RecordsDownloadFailed)other;
            return Intrinsics.areEqual(this.throwable, that.throwable);
        }
    }
}
