/*
 * Builds a lookup table that turns an ICState constant into a small fixed case number. Undefined,
 * Auto, On and Off map to 1 through 4, and any other constant maps to 0. Code that switches on
 * these numbers no longer depends on the enum's declaration order.
 */
package com.bravenex.branevel.fragment.streaming;

import com.bravenex.ipcamapi.data.ICState;

// Maps ICState ordinals to switch case numbers
public abstract class ICStateOrdinals {
    public static final int[] $SwitchMap$com$abus$ipcamapi$data$ICState;

    static {
        // The array is sized from the enum at runtime, so any ordinal is a valid index.
        int[] ordinals = new int[ICState.values().length];
        // If a constant no longer exists at runtime, NoSuchFieldError is swallowed and its slot
        // stays 0.
        try {
            ordinals[ICState.Undefined.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ICState.Auto.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ICState.On.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ICState.Off.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$abus$ipcamapi$data$ICState = ordinals;
    }
}
