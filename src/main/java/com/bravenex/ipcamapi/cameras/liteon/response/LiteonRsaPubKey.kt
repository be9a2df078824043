/*
 * Holds an RSA public key as a string.
 */
package com.bravenex.ipcamapi.cameras.liteon.response

import com.google.gson.annotations.SerializedName

data class LiteonRsaPubKey (
    @SerializedName("pubKey")
    val rsaPubKey: String
)
