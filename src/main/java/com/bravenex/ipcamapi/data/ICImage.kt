package com.bravenex.ipcamapi.data

import org.threeten.bp.Instant

/**
 * Class to define an image
 */
data class ICImage(
    /**
     * Timestamp
     */
    val time: Instant,
    /**
     * URI of the record
     */
    val uri: String,
    /**
     * Bitmap of the image, may be null
     */
    var bitmap: ByteArray?
) {

    //region Boilerplate stuff

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ICImage

        // The bitmap is ignored, so the same time and uri are equal whether or not the bitmap is
        // loaded.
        if (time != other.time) return false
        if (uri != other.uri) return false

        return true
    }

    override fun hashCode(): Int {
        var result = time.hashCode()
        result = 31 * result + uri.hashCode()
        return result
    }

    override fun toString(): String {
        // A null bitmap prints as "null".
        return "ICImage(time=$time, uri=$uri, bitmap=${bitmap.contentToString()})"
    }

    //endregion
}
