package com.bravenex.ipcamapi.data

/**
 * A camera as stored for a central: its credentials, addresses and ports, and the tunnel that
 * reaches it. HTTPS ports are 0 where none is known.
 */
class IPCamera(
    identifier: String,
    val username: String,
    val password: String,
    externalAddress: String,
    internalAddress: String,
    internalHttpPort: Int,
    externalHttpPort: Int,
    internalRtspPort: Int,
    externalRtspPort: Int,
    val title: String,
    val tunneledConnection: Boolean,
    val tunneledHttpPort: Int,
    val tunneledRtspPort: Int,
    val portHttpsInternal: Int = 0,
    val portHttpsExternal: Int = 0
) {
    val id = identifier
    val addressExternal = externalAddress
    val addressInternal = internalAddress
    val portHttpInternal = internalHttpPort
    val portHttpExternal = externalHttpPort
    val portRtspInternal = internalRtspPort
    val portRtspExternal = externalRtspPort
}
