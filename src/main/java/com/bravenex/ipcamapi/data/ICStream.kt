package com.bravenex.ipcamapi.data

/**
 * Video stream of a camera: the main stream or the sub stream
 */
enum class ICStream {
    Primary,
    Secondary
}
