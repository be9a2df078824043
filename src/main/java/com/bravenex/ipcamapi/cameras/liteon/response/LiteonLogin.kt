package com.bravenex.ipcamapi.cameras.liteon.response

/**
 * Represents a login response from a Liteon camera.
 */
data class LiteonLogin(val accessToken: String)
