/*
 * Action carrying the new password as typed; the reducer checks it with PasswordValidator and
 * stores it in newPassword.
 */
package com.bravenex.branevel.fragment.changepin;

import kotlin.jvm.internal.Intrinsics;

public final class NewPasswordEntered extends ChangePasswordAction {

    public final String password;

    /**
     * Rejects null, so the reducer can call isEmpty on the text directly.
     */
    public NewPasswordEntered(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        this.password = password;
    }

    @Override
    public final String toString() {
        return "NewPasswordEntered(password=" + password + ')';
    }

    /**
     * Equal when the password text is equal; hashCode follows the same text.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NewPasswordEntered)) return false;
        NewPasswordEntered newPasswordEntered = (NewPasswordEntered) other;
        if (!Intrinsics.areEqual(password, newPasswordEntered.password)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return password.hashCode();
    }
}
