/*
 * Reads the network-info body fully as text, consuming and closing it, so the parser can look up
 * keys.
 */
package com.bravenex.ipcamapi.cameras.vivotek

import com.bravenex.ipcamapi.cameras.TextResponseParser
import okhttp3.ResponseBody

internal object NetworkInfoResponseToParser : (ResponseBody) -> TextResponseParser {
    override fun invoke(response: ResponseBody): TextResponseParser {

        return TextResponseParser(response.string())
    }

}
