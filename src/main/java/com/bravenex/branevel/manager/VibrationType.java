package com.bravenex.branevel.manager;

/**
 * Possible types/look of vibrations in the application.
 */
public enum VibrationType {

    /**
     * Short vibration with duration of 300
     */
    SHORT(300L),

    /**
     * Medium vibration with duration of 600
     */
    MEDIUM(600L),

    /**
     * Long vibration with duration of 900
     */
    LONG(900L);

    /**
     * Durations exist only in the constant declarations, so no code can read 300, 600 or 900 back
     * from a constant.
     */
    VibrationType(long duration) {
        // the duration is not stored
    }
}
