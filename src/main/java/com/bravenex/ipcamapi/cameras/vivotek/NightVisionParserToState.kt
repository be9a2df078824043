/*
 * Maps a parsed reply to a state: On only when the do0 key reads exactly 1, and Off for any other
 * value.
 */
package com.bravenex.ipcamapi.cameras.vivotek

import com.bravenex.ipcamapi.cameras.TextResponseParser
import com.bravenex.ipcamapi.data.ICState

internal object NightVisionParserToState : (TextResponseParser) -> ICState {
    override fun invoke(parser: TextResponseParser): ICState {

        return if (parser.getInt("do0") == 1) {
            ICState.On
        } else {
            ICState.Off
        }
    }

}
