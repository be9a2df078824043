package com.bravenex.ipcamapi.cameras.raylios.response

/**
 * The camera's system information; model names the camera model.
 */
data class IdentifyResponse(val model: String)
