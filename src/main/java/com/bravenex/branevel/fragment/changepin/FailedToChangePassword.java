/*
 * Action reporting a failed password change; the reducer only hides the progress dialog and does
 * not read the message.
 */
package com.bravenex.branevel.fragment.changepin;

import kotlin.jvm.internal.Intrinsics;

public final class FailedToChangePassword extends ChangePasswordAction {

    /**
     * May be null; unlike the other actions' text fields, it is not null-checked.
     */
    public final String message;

    public FailedToChangePassword(String message) {
        this.message = message;
    }

    @Override
    public final String toString() {
        return "FailedToChangePassword(message=" + message + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FailedToChangePassword)) return false;
        FailedToChangePassword failedToChangePassword = (FailedToChangePassword) other;
        if (!Intrinsics.areEqual(message, failedToChangePassword.message)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null message hashes to 0, consistent with equals treating two nulls as equal.
        return message == null ? 0 : message.hashCode();
    }
}
