/*
 * Snapshot of the login form: the CentralWithUser entity, the username and password inputs, and
 * the remember-password choice, all held in final fields. Updates go through copy$default, which
 * builds a new instance and leaves the old one as it was. Equality, hashing and text output cover
 * all four fields.
 */
package com.bravenex.branevel.fragment.login;

import com.bravenex.branevel.database.entity.CentralWithUser;
import com.bravenex.branevel.dto.InputInfo;

import kotlin.jvm.internal.Intrinsics;

public final class LoginState {
    public final CentralWithUser centralEntity;
    public final InputInfo password;
    public final boolean rememberPassword;
    public final InputInfo username;

    public LoginState(final CentralWithUser centralEntity, final InputInfo username, final InputInfo password, final boolean rememberPassword) {
        this.centralEntity = centralEntity;
        this.username = username;
        this.password = password;
        this.rememberPassword = rememberPassword;
    }

    /**
     * Copies the state; each set bit of the mask (1, 2, 4, 8) keeps the current central entity,
     * username, password or remember flag. Without bit 1 the central entity is null and the copy fails.
     */
    public static LoginState copy$default(
            LoginState loginState,
            InputInfo username,
            InputInfo password,
            boolean rememberPassword,
            int mask) {
        CentralWithUser centralWithUser;
        if ((mask & 1) != 0) {
            centralWithUser = loginState.centralEntity;
        } else {
            centralWithUser = null;
        }
        // Example: mask 11 = 1+2+8 keeps the central entity, username and remember flag, so only
        // the password argument is used.
        if ((mask & 2) != 0) {
            username = loginState.username;
        }
        if ((mask & 4) != 0) {
            password = loginState.password;
        }
        if ((mask & 8) != 0) {
            rememberPassword = loginState.rememberPassword;
        }
        // These checks run after the mask is applied, so a null argument is fine when its bit is
        // set and throws only when the argument would be stored.
        Intrinsics.checkNotNullParameter(centralWithUser, "centralEntity");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        return new LoginState(centralWithUser, username, password, rememberPassword);
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoginState)) {
            return false;
        }
        final LoginState that = (LoginState) o;
        // Intrinsics.areEqual treats two nulls as equal and null against a value as unequal, so
        // equals never throws on null fields.
        return Intrinsics.areEqual(this.centralEntity, that.centralEntity)
                && Intrinsics.areEqual(this.username, that.username)
                && Intrinsics.areEqual(this.password, that.password)
                && this.rememberPassword == that.rememberPassword;
    }

    /**
     * Computes ((c*31 + u)*31 + p)*31 + flag, where c, u and p are the field hashes and the flag
     * counts 1 or 0, with int overflow wrapping; a null reference field throws
     * NullPointerException.
     */
    public final int hashCode() {
        return (this.rememberPassword ? 1 : 0)
                + ((this.password.hashCode() + ((this.username.hashCode() + (this.centralEntity.hashCode() * 31)) * 31)) * 31);
    }

    /**
     * Lists the fields in constructor order, each rendered by its own toString.
     */
    public final String toString() {
        return "LoginState(centralEntity="
                + this.centralEntity
                + ", username="
                + this.username
                + ", password="
                + this.password
                + ", rememberPassword="
                + this.rememberPassword
                + ")";
    }
}
