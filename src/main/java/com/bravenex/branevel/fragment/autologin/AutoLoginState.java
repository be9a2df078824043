/*
 * Immutable value holding the user id chosen for auto-login, which may be null; equality, hashing
 * and the text form all depend on that id alone.
 */
package com.bravenex.branevel.fragment.autologin;

import kotlin.jvm.internal.Intrinsics;

import app.color.StringHelpers;

public final class AutoLoginState {
    public final String autoLoginUserId;

    public AutoLoginState(String str) {
        this.autoLoginUserId = str;
    }

    @Override
    public final String toString() {
        return StringHelpers.appendTwo(new StringBuilder("State(autoLoginUserId="), this.autoLoginUserId, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoLoginState)) {
            return false;
        }
        AutoLoginState autoLoginState = (AutoLoginState) obj;
        // Null-safe comparison: two states that both hold null are equal.
        return Intrinsics.areEqual(this.autoLoginUserId, autoLoginState.autoLoginUserId);
    }

    @Override
    public final int hashCode() {
        String str = this.autoLoginUserId;
        // A null id hashes to 0, which is consistent with equals treating two null ids as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }
}
