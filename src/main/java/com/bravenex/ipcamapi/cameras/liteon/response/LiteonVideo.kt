/*
 * Pairs a stream URL with its own id, video id and audio id.
 */
package com.bravenex.ipcamapi.cameras.liteon.response

data class LiteonVideo (
    val id: Int,
    val url: String,
    val videoId: Int,
    val audioId: Int
)
