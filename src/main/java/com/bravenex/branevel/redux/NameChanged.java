/*
 * An action that carries one non-null name string, and it is compared, hashed and printed by that
 * string alone.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;
import app.color.StringHelpers;

public final class NameChanged extends SetupAction {

    public final String name;

    public NameChanged(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override
    public String toString() {
        // StringHelpers.appendTwo receives the builder, the name and the closing parenthesis.
        return StringHelpers.appendTwo(new StringBuilder("NameChanged(name="), this.name, ")");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NameChanged)) return false;
        NameChanged that = (NameChanged) o;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Equal to the String's own hash, so equal names give equal actions and equal hashes.
        return this.name.hashCode();
    }

}
