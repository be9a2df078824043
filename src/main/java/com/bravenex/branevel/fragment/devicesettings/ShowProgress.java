/*
 * Event asking the screen to show or hide progress according to the show flag; equality compares
 * the flag, hashCode is 1 for true and 0 for false, and toString prints it.
 */
package com.bravenex.branevel.fragment.devicesettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ShowProgress extends DeviceSettingsEvent {

    public final boolean show;

    public ShowProgress(boolean show) {
        this.show = show;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowProgress)) return false;
        ShowProgress that = (ShowProgress) other;

        if (this.show != that.show) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.show ? 1 : 0);
    }

    @NonNull
    @Override
    public final String toString() {
        return "ShowProgress(show=" + this.show + ')';
    }
}
