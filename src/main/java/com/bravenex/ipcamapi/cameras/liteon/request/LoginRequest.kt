/*
 * Login body; Gson writes the rsaEncryptedPassword property under the JSON key "password".
 */
package com.bravenex.ipcamapi.cameras.liteon.request

import com.google.gson.annotations.SerializedName

data class LoginRequest(val username: String,
                        @SerializedName("password") val rsaEncryptedPassword: String)
