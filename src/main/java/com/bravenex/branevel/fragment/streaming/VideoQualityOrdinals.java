/*
 * Builds a lookup table that turns an ICVideoQuality constant into a fixed case number, with Low
 * as 1 and High as 2. Any other constant maps to 0, so switches on these numbers do not depend on
 * the enum's order.
 */
package com.bravenex.branevel.fragment.streaming;

import com.bravenex.ipcamapi.data.ICVideoQuality;

// Maps ICVideoQuality ordinals to switch case numbers
public abstract class VideoQualityOrdinals {
    public static final int[] $SwitchMap$com$abus$ipcamapi$data$ICVideoQuality;

    static {
        // The array gets one slot for each constant present at runtime.
        int[] ordinals = new int[ICVideoQuality.values().length];
        try {
            ordinals[ICVideoQuality.Low.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ICVideoQuality.High.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$abus$ipcamapi$data$ICVideoQuality = ordinals;
    }
}
