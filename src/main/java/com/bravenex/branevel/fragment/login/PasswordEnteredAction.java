/*
 * Carries the text typed into the password field to the login reducer, which marks it valid only
 * when it is non-empty; two actions are equal when their strings are equal.
 */
package com.bravenex.branevel.fragment.login;

import app.color.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordEnteredAction extends LoginAction {
    public final String password;

    public PasswordEnteredAction(final String password) {
        // Rejecting null here lets the reducer call password.length() without a check.
        Intrinsics.checkNotNullParameter(password, "password");
        this.password = password;
    }

    @Override  // java.lang.Object
    public final String toString() {
        return StringHelpers.appendTwo(new StringBuilder("PasswordEntered(password="), this.password, ")");
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PasswordEnteredAction)) {
            return false;
        }
        final PasswordEnteredAction that = (PasswordEnteredAction) o;
        return Intrinsics.areEqual(this.password, that.password);
    }

    @Override
    public final int hashCode() {
        return this.password.hashCode();
    }
}
