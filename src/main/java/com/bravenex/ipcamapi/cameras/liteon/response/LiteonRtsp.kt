/*
 * Immutable RTSP server settings: plain and TLS ports with their flags, authentication, over-HTTP
 * flag, viewer limit and RTP port range.
 */
package com.bravenex.ipcamapi.cameras.liteon.response

data class LiteonRtsp (
    val enable: Boolean,
    val port: Int,
    val tlsEnable: Boolean,
    val tlsPort: Int,
    val authEnable: Boolean,
    val overHttpEnable: Boolean,
    val maxViewer: Int,
    val rtpStartPort: Int,
    val rtpEndPort: Int
)
