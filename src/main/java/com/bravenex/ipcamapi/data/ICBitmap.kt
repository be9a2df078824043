package com.bravenex.ipcamapi.data

/**
 * Class to hold image-data as bitmap
 */
data class ICBitmap(
    /**
     * The image as a bitmap
     */
    val bitmap: ByteArray,
    /**
     * Original size of the image in bytes
     */
    val originalSize: Long
) {

    //region Boilerplate stuff

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ICBitmap

        // Compares array contents; plain array equality would compare references only.
        if (!bitmap.contentEquals(other.bitmap)) return false
        if (originalSize != other.originalSize) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bitmap.contentHashCode()
        result = 31 * result + originalSize.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints every byte, so large images produce very long strings.
        return "ICBitmap(bitmap=${bitmap.contentToString()}, originalSize=$originalSize)"
    }

    //endregion
}
