/*
 * Marks the camera disconnected whenever a disconnect request fails, whatever the error.
 */
package com.bravenex.ipcamapi.cameras.hunt

internal class DisconnectErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        hunt.setConnected(false)
    }

    lateinit var hunt: ICCamHunt
}
