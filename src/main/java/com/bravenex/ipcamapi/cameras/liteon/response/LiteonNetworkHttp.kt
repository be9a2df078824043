/*
 * Holds a Liteon camera's HTTP and HTTPS ports and whether HTTPS is enabled.
 */
package com.bravenex.ipcamapi.cameras.liteon.response

data class LiteonNetworkHttp(val httpsEnable: Boolean,
                             val httpPort: Int,
                             val httpsPort: Int)
