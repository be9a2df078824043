/*
 * Empty base type shared by the settings events, such as RemoveConfirmed and PhotoTaken.
 */
package com.bravenex.branevel.fragment.devicesettings;

public abstract class DeviceSettingsEvent {
}
