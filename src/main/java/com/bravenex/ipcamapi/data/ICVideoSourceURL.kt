package com.bravenex.ipcamapi.data

/**
 * Class to define a source for a video
 */
data class ICVideoSourceURL(
    /**
     * Address of the video source
     */
    val address: String,
    /**
     * Username for the video source
     */
    val username: String,
    /**
     * Password for the video source
     */
    val password: String,
    /**
     * Start time, may be null
     */
    val starTime: String? = null,
    /**
     * End time, may be null
     */
    val endTime: String? = null
)
