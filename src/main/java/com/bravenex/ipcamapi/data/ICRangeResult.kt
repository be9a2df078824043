package com.bravenex.ipcamapi.data

import java.util.Date

/**
 * Equality compares both dates and the records list element by element.
 */
data class ICRangeResult<T>(
    /**
     * Start date of the range the records were collected for
     */
    val fromDate: Date,
    /**
     * End date of the range the records were collected for
     */
    val toDate: Date,
    /**
     * List of all records within the time range
     */
    val records: List<T>
)
