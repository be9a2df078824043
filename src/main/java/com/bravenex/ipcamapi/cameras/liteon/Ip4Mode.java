/*
 * IPv4 address modes that Gson maps to and from "static" and "dhcp".
 */
package com.bravenex.ipcamapi.cameras.liteon;

import com.google.gson.annotations.SerializedName;

public enum Ip4Mode {
    @SerializedName("static")
    STATIC,

    @SerializedName("dhcp")
    DHCP,
}
