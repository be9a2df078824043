/*
 * Carries the text typed into the username field to the login reducer, which marks an empty name
 * or the administrator name invalid; equal strings give equal actions with matching hashCode.
 */
package com.bravenex.branevel.fragment.login;

import app.color.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class UsernameEnteredAction extends LoginAction {
    public final String username;

    public UsernameEnteredAction(final String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        // Enforcing non-null here lets the reducer call length() and toLowerCase() directly.
        this.username = username;
    }

    @Override
    public final int hashCode() {
        return this.username.hashCode();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UsernameEnteredAction)) {
            return false;
        }
        final UsernameEnteredAction that = (UsernameEnteredAction) o;
        return Intrinsics.areEqual(this.username, that.username);
    }

    @Override  // java.lang.Object
    public final String toString() {
        return StringHelpers.appendTwo(new StringBuilder("UsernameEntered(username="), this.username, ")");
    }
}
