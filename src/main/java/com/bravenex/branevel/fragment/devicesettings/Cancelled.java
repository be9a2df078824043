/*
 * Stateless DeviceSettingsEvent singleton without equals, so it matches by identity.
 */
package com.bravenex.branevel.fragment.devicesettings;

public final class Cancelled extends DeviceSettingsEvent {
    public static final Cancelled INSTANCE = new Cancelled();
}
