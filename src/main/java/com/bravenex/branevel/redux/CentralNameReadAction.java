/*
 * Base action that carries a central's user name. It is compared, hashed and printed by that
 * string alone.
 */
package com.bravenex.branevel.redux;

import app.color.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class CentralNameReadAction extends AppBaseAction {
    public final String username;

    public CentralNameReadAction(String username) {
        super();
        // A null name fails here, so equals and hashCode can rely on a non-null string.
        Intrinsics.checkNotNullParameter(username, "username");
        this.username = username;
    }

    @Override
    public final String toString() {
        // Prints as LoxxCentralNameRead(username=...), a label that differs from the class name.
        return StringHelpers.appendTwo(new StringBuilder("LoxxCentralNameRead(username="), username, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CentralNameReadAction)) {
            return false;
        }
        CentralNameReadAction other = (CentralNameReadAction) o;
        if (!Intrinsics.areEqual(username, other.username)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives the same value as String.hashCode of the name.
        return username.hashCode();
    }
}
