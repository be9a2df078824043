/*
 * Maps each ForceUnsetDeleteTagConfig ordinal to a fixed case number (DELETE_TAG 1, FORCE_UNSET 2)
 * for use in switch statements. Any other ordinal stays 0, and each assignment is guarded so that
 * a constant missing at runtime also leaves its slot at 0.
 */
package com.bravenex.branevel.fragment.devicesettings.forceunsetdeletetag;

import com.bravenex.branevel.dto.ForceUnsetDeleteTagConfig;

public abstract class ForceUnsetDeleteTagConfigSwitchMap {
    public static final int[] $SwitchMap$com$abus$branevel$dto$ForceUnsetDeleteTagConfig;

    static {
        int[] iArr = new int[ForceUnsetDeleteTagConfig.values().length];
        try {
            iArr[ForceUnsetDeleteTagConfig.DELETE_TAG.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ForceUnsetDeleteTagConfig.FORCE_UNSET.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$abus$branevel$dto$ForceUnsetDeleteTagConfig = iArr;
    }
}
