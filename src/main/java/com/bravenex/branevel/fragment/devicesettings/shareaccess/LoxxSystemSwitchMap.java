package com.bravenex.branevel.fragment.devicesettings.shareaccess;

import com.branevel.api.dto.LoxxSystem;

public abstract class LoxxSystemSwitchMap {
    // Case indices for switch statements over LoxxSystem
    public static final int[] $SwitchMap$com$branevel$api$dto$LoxxSystem;

    static {
        // Indices left unset stay 0, so any constant other than braneVelPro maps to 0.
        int[] cases = new int[LoxxSystem.values().length];
        // If braneVelPro is absent at runtime, the error is swallowed and its entry stays 0.
        try {
            cases[LoxxSystem.braneVelPro.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$branevel$api$dto$LoxxSystem = cases;
    }
}
