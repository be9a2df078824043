package com.bravenex.ipcamapi.data

/**
 * What started a record; stored by its constant name
 */
enum class ICEvent {
    Schedule,
    Other,
    Unknown
}
