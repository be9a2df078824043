package com.bravenex.ipcamapi.data

/**
 * State of a switchable camera function such as night vision or an output
 */
enum class ICState {
    Undefined,
    Auto,
    On,
    Off
}
