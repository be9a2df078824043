/*
 * Holds one shared static r9_2 instance, built once at class load.
 */
package com.bravenex.branevel.fragment.devicesettings;

import com.google.android.gms.internal.mlkit_vision_barcode.r9_2;

public abstract class DeviceSettingsDefaults {

    public static final r9_2 VERSION = new r9_2(18, 0);
}
