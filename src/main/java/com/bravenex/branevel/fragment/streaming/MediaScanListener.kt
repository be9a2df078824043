package com.bravenex.branevel.fragment.streaming

import android.media.MediaScannerConnection
import android.net.Uri

/**
 * Logs where the media scanner put a saved snapshot.
 */
internal class MediaScanListener : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        yd.a_2.h(path, uri)
    }
}
