/*
 * Action carrying the repeated new password; the reducer accepts it only when it passes
 * PasswordValidator and matches newPassword.
 */
package com.bravenex.branevel.fragment.changepin;

import kotlin.jvm.internal.Intrinsics;

public final class NewPasswordReentered extends ChangePasswordAction {

    public final String password;

    /**
     * Rejects null, so the reducer's isEmpty and equality checks need no guard.
     */
    public NewPasswordReentered(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        this.password = password;
    }

    @Override
    public final String toString() {
        return "NewPasswordReentered(password=" + password + ')';
    }

    /**
     * Equal when the password text is equal; hashCode follows the same text.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NewPasswordReentered)) return false;
        NewPasswordReentered newPasswordReentered = (NewPasswordReentered) other;
        if (!Intrinsics.areEqual(password, newPasswordReentered.password)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return password.hashCode();
    }
}
