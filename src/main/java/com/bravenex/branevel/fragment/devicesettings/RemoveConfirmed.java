package com.bravenex.branevel.fragment.devicesettings;

/**
 * Dispatched by ConfirmDeleteListener once the user accepts the remove-from-app dialog.
 */
public final class RemoveConfirmed extends DeviceSettingsEvent {
    public static final RemoveConfirmed INSTANCE = new RemoveConfirmed();
}
