/*
 * Immutable pair of a password text and its PasswordState, used for each of the three inputs in
 * ChangePasswordState.
 */
package com.bravenex.branevel.fragment.changepin;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordInfo {

    public final String value;

    public final PasswordState passwordState;

    /**
     * Empty text in DEFAULT state, the value of an untouched field.
     */
    public PasswordInfo() {
        this("", PasswordState.DEFAULT);
    }

    /**
     * Both parts are required; null text or state throws.
     */
    public PasswordInfo(String value, PasswordState passwordState) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(passwordState, "passwordState");
        this.value = value;
        this.passwordState = passwordState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PasswordInfo)) return false;
        PasswordInfo passwordInfo = (PasswordInfo) other;
        if (!Intrinsics.areEqual(value, passwordInfo.value)) return false;
        if (passwordState != passwordInfo.passwordState) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return passwordState.hashCode() + (value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PasswordInfo(value=" + value + ", passwordState=" + passwordState + ')';
    }
}
