/*
 * Immutable ConnectionAction carrying the entered username String. It compares and hashes by
 * String value, so equal text means equal actions.
 */
package com.bravenex.branevel.redux;

import app.color.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class UsernameEntered extends ConnectionAction {

    public final String username;
    public UsernameEntered(final String username) {
        // A null username is rejected here, so equals and hashCode can rely on a non-null string.
        Intrinsics.checkNotNullParameter(username, "username");
        this.username = username;
    }

    @Override
    public final String toString() {
        // Passes the prefix, the username and a closing parenthesis to
        // StringHelpers.appendAndBuild to build the string form.
        return StringHelpers.appendAndBuild(new StringBuilder("UsernameEntered(username="), username, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UsernameEntered)) return false;
        UsernameEntered that = (UsernameEntered) o;
        if (!Intrinsics.areEqual(username, that.username)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return username.hashCode();
    }
}
