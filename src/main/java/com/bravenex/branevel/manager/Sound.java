package com.bravenex.branevel.manager;

import com.bravenex.branevel.R;

/**
 * Sounds that are available in the apps sound-manager
 */
public enum Sound {

    /**
     * When the system has been secured
     */
    SYSTEM_SECURED(R.raw.secure_system),

    /**
     * When the system has been unset
     */
    SYSTEM_UNSET(R.raw.unset_system);

    /**
     * Raw resource id taken from R.raw, one per sound.
     */
    public final int resId;

    Sound(int resId) {
        this.resId = resId;
    }
}
