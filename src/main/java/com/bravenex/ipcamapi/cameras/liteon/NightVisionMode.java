package com.bravenex.ipcamapi.cameras.liteon;

public enum NightVisionMode {
    @y7.b_2("auto")
    AUTO,

    @y7.b_2("day")
    DAY,

    @y7.b_2("night")
    NIGHT,

    @y7.b_2("schedule")
    SCHEDULE,
}
