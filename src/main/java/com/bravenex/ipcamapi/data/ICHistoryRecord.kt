package com.bravenex.ipcamapi.data

import java.util.Date

/**
 * Class that represents a group of historic records
 */
data class ICHistoryRecord
/**
 * Creates a new record
 *
 * @param date      Date of the record
 * @param hasImages Whether the record has images available
 * @param hasVideos Whether the record has videos available
 */(
    /**
     * Date of the record
     *
     * @return The date
     */
    val date: Date,
    /**
     * Does this record hold images?
     *
     * @return True if there are images
     */
    val hasImages: Boolean,
    /**
     * Does this record hold videos?
     *
     * @return True if there are videos
     */
    val hasVideos: Boolean
) {

    //region Boilerplate stuff

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ICHistoryRecord

        // Date equality is to the millisecond, so two records on the same day but at different
        // times differ.
        if (date != other.date) return false
        if (hasImages != other.hasImages) return false
        if (hasVideos != other.hasVideos) return false

        return true
    }

    // Date is mutable; changing it after the record is stored in a hashed collection changes this
    // hash.
    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + (if (hasImages) 1 else 0)
        result = 31 * result + (if (hasVideos) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ICHistoryRecord(date=$date, hasImages=$hasImages, hasVideos=$hasVideos)"
    }

    //endregion
}
