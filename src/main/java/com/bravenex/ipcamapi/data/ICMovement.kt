package com.bravenex.ipcamapi.data

/**
 * Direction of a PTZ movement
 */
enum class ICMovement {
    Up,
    Down,
    Left,
    Right
}
