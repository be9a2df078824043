package com.bravenex.ipcamapi.data

/**
 * Extra information given by the camera
 */
data class ICExtraInfo internal constructor(
    /**
     * Title of the camera
     */
    val title: String,
    /**
     * Firmware version of the camera
     */
    val firmware: String?,
    /**
     * Manufacturer
     */
    val manufacturer: String?
) {

    //region Boilerplate stuff

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Both firmware and manufacturer may be null; two nulls count as equal.
        if (other !is ICExtraInfo) return false

        if (title != other.title) return false
        if (firmware != other.firmware) return false
        if (manufacturer != other.manufacturer) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // Null parts hash as 0, keeping the hash consistent with equals for null fields.
        result = 31 * result + (firmware?.hashCode() ?: 0)
        result = 31 * result + (manufacturer?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ICExtraInfo(title=$title, firmware=$firmware, manufacturer=$manufacturer)"
    }

    //endregion
}
