/*
 * Holds the identity strings a Liteon camera reports about itself.
 */
package com.bravenex.ipcamapi.cameras.liteon.response

data class LiteonIdentify(
    val version: String,
    val serialNumber: String,
    val model: String,
    val brand: String,
    val name: String
)
