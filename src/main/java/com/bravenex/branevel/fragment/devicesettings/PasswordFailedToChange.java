/*
 * Event reporting that a password change failed, carrying the DialogMessageData to show; equality,
 * hash and toString all come from that one message.
 */
package com.bravenex.branevel.fragment.devicesettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravenex.branevel.dto.DialogMessageData;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordFailedToChange extends DeviceSettingsEvent {

    @NonNull
    public final DialogMessageData message;

    public PasswordFailedToChange(@NonNull DialogMessageData message) {
        // Only the @NonNull annotation guards this field, with no Intrinsics check, so callers
        // must pass a non-null message because hashCode dereferences it.
        this.message = message;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof PasswordFailedToChange)) return false;
        PasswordFailedToChange that = (PasswordFailedToChange) other;

        if (!Intrinsics.areEqual(this.message, that.message)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.message.hashCode());
    }

    @NonNull
    @Override
    public final String toString() {
        return "PasswordFailedToChange(message=" + this.message + ')';
    }
}
