/*
 * Event sent after removal from the app, carrying one hasCentrals flag; equality compares that
 * flag, hashCode maps true to 1 and false to 0, and toString prints it.
 */
package com.bravenex.branevel.fragment.devicesettings;

import androidx.annotation.NonNull;

public final class RemovedFromApp extends DeviceSettingsEvent {

    public final boolean hasCentrals;

    public RemovedFromApp(boolean hasCentrals) {
        this.hasCentrals = hasCentrals;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RemovedFromApp)) return false;
        RemovedFromApp that = (RemovedFromApp) o;

        if (this.hasCentrals != that.hasCentrals) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.hasCentrals ? 1 : 0);
    }

    @NonNull
    @Override
    public final String toString() {
        return "RemovedFromApp(hasCentrals=" + this.hasCentrals + ')';
    }
}
