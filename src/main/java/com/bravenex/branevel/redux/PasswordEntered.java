/*
 * Immutable ConnectionAction carrying the entered password String. It compares and hashes by
 * String value, so equal text means equal actions.
 */
package com.bravenex.branevel.redux;

import app.color.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordEntered extends ConnectionAction {

    public final String password;
    public PasswordEntered(final String password) {
        // A null password is rejected here, so equals and hashCode can rely on a non-null string.
        Intrinsics.checkNotNullParameter(password, "password");
        this.password = password;
    }

    @Override
    public final String toString() {
        // Passes the prefix, the password and a closing parenthesis to
        // StringHelpers.appendAndBuild to build the string form.
        return StringHelpers.appendAndBuild(new StringBuilder("PasswordEntered(password="), password, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PasswordEntered)) return false;
        PasswordEntered that = (PasswordEntered) o;
        if (!Intrinsics.areEqual(password, that.password)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return password.hashCode();
    }
}
