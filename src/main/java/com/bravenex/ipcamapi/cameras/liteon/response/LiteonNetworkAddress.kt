/*
 * Holds a Liteon camera's IPv4 settings, with the mode typed as Ip4Mode.
 */
package com.bravenex.ipcamapi.cameras.liteon.response

import com.bravenex.ipcamapi.cameras.liteon.Ip4Mode

data class LiteonNetworkAddress(val mode: Ip4Mode,
                                val address: String,
                                val prefixLength: Int,
                                val gateway: String,
                                val dnsFromDhcp: Boolean,
                                val dns1: String,
                                val dns2: String)
