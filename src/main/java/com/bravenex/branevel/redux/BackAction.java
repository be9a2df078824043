/*
 * Stateless AppBaseAction subtype with value semantics. Any two BackAction objects compare equal,
 * every instance hashes to 0, and the string form is a fixed label, so instances are
 * interchangeable.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;

public final class BackAction extends AppBaseAction {

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BackAction)) return false;
        BackAction that = (BackAction) o;
        if (!Intrinsics.areEqual((Object) null, null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "AppBaseAction.Back";
    }
}
