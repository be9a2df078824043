/*
 * Immutable LockAction2 carrying a nullable Long openFor. Equality and hashing both tolerate null,
 * so a null value is a legal state and not an error.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;

public final class LockUpdated extends LockAction2 {

    public final Long openFor;
    public LockUpdated(final Long openFor) {
        this.openFor = openFor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LockUpdated)) return false;
        LockUpdated that = (LockUpdated) o;
        if (!Intrinsics.areEqual(openFor, that.openFor)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null openFor hashes to 0, which stays consistent with areEqual treating two nulls as
        // equal.
        return openFor == null ? 0 : openFor.hashCode();
    }

    @Override
    public final String toString() {
        return "LockUpdated(openFor=" + openFor + ")";
    }
}
