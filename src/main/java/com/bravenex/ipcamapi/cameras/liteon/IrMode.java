/*
 * Gson maps IrMode constants to the JSON strings "auto" and "manual" both ways.
 */
package com.bravenex.ipcamapi.cameras.liteon;

import com.google.gson.annotations.SerializedName;

public enum IrMode {
    @SerializedName("auto")
    AUTO,

    @SerializedName("manual")
    MANUAL,
}
