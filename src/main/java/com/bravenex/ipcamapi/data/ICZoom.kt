package com.bravenex.ipcamapi.data

/**
 * Direction of a zoom
 */
enum class ICZoom {
    In,
    Out
}
