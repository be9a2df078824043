/*
 * Event carrying the new checked state of the remember-password option. Equality compares that
 * flag, and hashCode maps true to 1 and false to 0, so only two distinct values of this event
 * exist.
 */
package com.bravenex.branevel.fragment.devicesettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RememberPassword extends DeviceSettingsEvent {

    public final boolean isChecked;

    public RememberPassword(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof RememberPassword)) return false;
        RememberPassword that = (RememberPassword) other;

        if (this.isChecked != that.isChecked) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.isChecked ? 1 : 0);
    }

    @NonNull
    @Override
    public final String toString() {
        return "RememberPassword(isChecked=" + this.isChecked + ')';
    }
}
