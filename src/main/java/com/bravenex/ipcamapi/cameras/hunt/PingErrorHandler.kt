/*
 * Marks the camera disconnected whenever a ping request fails, whatever the error.
 */
package com.bravenex.ipcamapi.cameras.hunt

internal class PingErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        hunt.setConnected(false)
    }

    lateinit var hunt: ICCamHunt
}
