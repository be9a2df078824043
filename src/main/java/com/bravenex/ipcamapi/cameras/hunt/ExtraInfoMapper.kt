/*
 * Builds an ICExtraInfo from a parsed device info reply, using its Device.Name,
 * Device.firmwareVersion and Device.manufacture values.
 */
package com.bravenex.ipcamapi.cameras.hunt

import com.bravenex.ipcamapi.cameras.TextResponseParser
import com.bravenex.ipcamapi.data.ICExtraInfo

internal class ExtraInfoMapper : (TextResponseParser) -> ICExtraInfo {
    override fun invoke(parser: TextResponseParser): ICExtraInfo {
        val firmwareVersion = parser.getValue("Device.firmwareVersion")
        val manufacture = parser.getValue("Device.manufacture")
        val name = parser.getValue("Device.Name")

        // The arguments go in positionally as name, firmware version, then manufacture.
        return ICExtraInfo(
            name,
            firmwareVersion,
            manufacture)
    }
}
