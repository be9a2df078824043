/*
 * Builds extra info from a parsed Vivotek reply: the camera class name, then the
 * system_info_fwversion value, then null.
 */
package com.bravenex.ipcamapi.cameras.vivotek

import com.bravenex.ipcamapi.cameras.TextResponseParser
import com.bravenex.ipcamapi.data.ICExtraInfo

internal object ExtraInfoParserToInfo : (TextResponseParser) -> ICExtraInfo {

    override fun invoke(parser: TextResponseParser): ICExtraInfo {
        return ICExtraInfo(ICCamVivotek.CLASS_NAME,
            parser.getValue("system_info_fwversion"),
            null)
    }
}
