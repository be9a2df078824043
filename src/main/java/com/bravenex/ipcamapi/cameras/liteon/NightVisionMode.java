/*
 * Day and night modes that Gson reads and writes as the strings auto, day, night and schedule.
 */
package com.bravenex.ipcamapi.cameras.liteon;

import com.google.gson.annotations.SerializedName;

public enum NightVisionMode {
    @SerializedName("auto")
    AUTO,

    @SerializedName("day")
    DAY,

    @SerializedName("night")
    NIGHT,

    @SerializedName("schedule")
    SCHEDULE,
}
