package com.bravenex.ipcamapi.cameras.liteon;

public enum Ip4Mode {
    @y7.b_2("static")
    STATIC,

    @y7.b_2("dhcp")
    DHCP,
}
