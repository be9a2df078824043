/*
 * Stateless confirmation event singleton; it has no equals, so match it by identity.
 */
package com.bravenex.branevel.fragment.devicesettings;

public final class Confirmed extends DeviceSettingsEvent {
    public static final Confirmed INSTANCE = new Confirmed();
}
