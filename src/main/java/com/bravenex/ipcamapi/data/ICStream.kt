package com.bravenex.ipcamapi.data

/**
 * Video stream of a camera: the main stream or the sub stream; value is the stream's index on the
 * camera (0 for the main stream)
 */
enum class ICStream(val value: Int) {
    Primary(0),
    Secondary(1)
}
