/*
 * Interprets a ping reply's numeric Result. Values 1 and -1 mark the camera connected and restart
 * its 10 s window, while -2, 403 and any other value throw HuntException.
 */
package com.bravenex.ipcamapi.cameras.hunt

import com.bravenex.ipcamapi.cameras.TextResponseParser
import yd.b_2

internal class PingResultHandler : (TextResponseParser) -> Unit {
    override fun invoke(parser: TextResponseParser) {
        // A non-numeric Result throws NumberFormatException from toInt before any branch runs.
        when (parser.getValue("Result").toInt()) {
            -2 -> {
                b_2.h()
                throw HuntException()
            }
            -1 -> {
                b_2.h()
                hunt.setConnected(true)
            }
            1 -> {
                b_2.h()
                hunt.setConnected(true)
            }
            // 403 has its own branch but ends the same way as the else case.
            403 -> {
                b_2.h()
                throw HuntException()
            }
            else -> {
                b_2.h()
                throw HuntException()
            }
        }
    }

    lateinit var hunt: ICCamHunt
}
