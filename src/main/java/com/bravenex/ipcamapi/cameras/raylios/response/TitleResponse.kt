package com.bravenex.ipcamapi.cameras.raylios.response

/**
 * The title the camera shows; display is its text.
 */
data class TitleResponse(val display: String)
