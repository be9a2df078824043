/*
 * Lock action carrying the Throwable behind an unlock failure. Equality and hashCode delegate to
 * that Throwable, whose own equals is identity, so two instances are equal only when they wrap the
 * same exception object, unless its class overrides equals.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;

public final class FailedToUnlock extends LockAction2 {
    public final Throwable error;

    public FailedToUnlock(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public String toString() {
        return "FailedToUnlock(error=" + this.error + ')';
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FailedToUnlock)) {
            return false;
        } else {
            FailedToUnlock that = (FailedToUnlock)other;
            return Intrinsics.areEqual(this.error, that.error);
        }
    }
}
