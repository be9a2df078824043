/*
 * Sets the camera's connected flag from a disconnect reply's Result: 1 means disconnected, and any
 * other number keeps it connected for another 10 s.
 */
package com.bravenex.ipcamapi.cameras.hunt

import com.bravenex.ipcamapi.cameras.TextResponseParser
import yd.b_2

internal class DisconnectResultHandler : (TextResponseParser) -> Unit {
    override fun invoke(parser: TextResponseParser) {
        // A missing or non-numeric Result makes toInt throw NumberFormatException before the flag
        // changes.
        val result = parser.getValue("Result").toInt()

        hunt.setConnected(result != 1)

        if (!hunt.isConnected()) {
            b_2.h()
        } else {
            b_2.h()
        }
    }

    lateinit var hunt: ICCamHunt
}
