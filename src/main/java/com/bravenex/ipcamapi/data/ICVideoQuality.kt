package com.bravenex.ipcamapi.data

/**
 * Quality of the live video; High plays the primary stream, Low the secondary one
 */
enum class ICVideoQuality {
    Low,
    High
}
