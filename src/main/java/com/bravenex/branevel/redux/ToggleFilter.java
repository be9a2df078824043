/*
 * An action with an optional forceShown flag. Its no-argument constructor sets the flag to null.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleFilter extends LockAction {

    public final Boolean forceShown;

    public ToggleFilter() {this.forceShown = null;}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ToggleFilter)) return false;
        ToggleFilter that = (ToggleFilter) o;
        if (!Intrinsics.areEqual(this.forceShown, that.forceShown)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        Boolean forceShown = this.forceShown;
        // A null flag hashes to 0, so every instance from the constructor hashes to 0 and compares
        // equal to the others.
        return forceShown == null ? 0 : forceShown.hashCode();
    }

    @Override
    public String toString() {
        return "ToggleFilter(forceShown=" + this.forceShown + ")";
    }
}
