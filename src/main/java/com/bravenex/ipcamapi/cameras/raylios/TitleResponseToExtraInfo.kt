/*
 * Turns a Raylios title response into extra info, with the display text first and the other two
 * fields null.
 */
package com.bravenex.ipcamapi.cameras.raylios

import com.bravenex.ipcamapi.cameras.raylios.response.TitleResponse
import com.bravenex.ipcamapi.data.ICExtraInfo

internal object TitleResponseToExtraInfo : (TitleResponse) -> ICExtraInfo {

    override fun invoke(response: TitleResponse): ICExtraInfo {
        return ICExtraInfo(response.display, null, null)
    }
}
