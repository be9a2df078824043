/*
 * Reads the whole disconnect reply body as text and wraps it in a TextResponseParser for key
 * lookups.
 */
package com.bravenex.ipcamapi.cameras.hunt

import com.bravenex.ipcamapi.cameras.TextResponseParser
import okhttp3.ResponseBody

internal class DisconnectResponseParser : (ResponseBody) -> TextResponseParser {
    override fun invoke(response: ResponseBody): TextResponseParser {
        return TextResponseParser(response.string())
    }
}
