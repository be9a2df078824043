/*
 * Action carrying the current password as typed; the reducer stores it in currentPassword with
 * DEFAULT state.
 */
package com.bravenex.branevel.fragment.changepin;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentPasswordEntered extends ChangePasswordAction {

    public final String password;

    /**
     * Null text is rejected here, so reducers can call string methods on password without checks.
     */
    public CurrentPasswordEntered(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        this.password = password;
    }

    @Override
    public final String toString() {
        return "CurrentPasswordEntered(password=" + password + ')';
    }

    /**
     * Value equality on the password text, so two actions with the same input are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CurrentPasswordEntered)) return false;
        CurrentPasswordEntered currentPasswordEntered = (CurrentPasswordEntered) other;
        if (!Intrinsics.areEqual(password, currentPasswordEntered.password)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return password.hashCode();
    }
}
