/*
 * Holds the speed for a Liteon PTZ request; speed defaults to 1 when omitted.
 */
package com.bravenex.ipcamapi.cameras.liteon.request

data class LiteonPtzRequest(val speed: Int = 1)
