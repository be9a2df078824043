package com.bravenex.ipcamapi.cameras.liteon;

public enum IrMode {
    @y7.b_2("auto")
    AUTO,

    @y7.b_2("manual")
    MANUAL,
}
