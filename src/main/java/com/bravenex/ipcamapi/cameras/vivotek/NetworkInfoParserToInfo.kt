/*
 * Fills a new network info with the IP address, HTTP port and RTSP port, each read by key from a
 * parsed Vivotek text reply.
 */
package com.bravenex.ipcamapi.cameras.vivotek

import com.bravenex.ipcamapi.cameras.TextResponseParser
import com.bravenex.ipcamapi.data.ICNetworkInfo

internal object NetworkInfoParserToInfo : (TextResponseParser) -> ICNetworkInfo {

    override fun invoke(parser: TextResponseParser): ICNetworkInfo {
        return ICNetworkInfo().apply {
            internalAddress = parser.getValue("network_ipaddress")
            internalPortHttp = parser.getInt("network_http_port")
            internalPortRtsp = parser.getInt("network_rtsp_port")
        }
    }
}
