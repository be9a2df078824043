/*
 * Search result holding the matched recording segments plus an integer error code.
 */
package com.bravenex.ipcamapi.cameras.liteon.response

data class RecordSearchResponse (
    val result : List<RecordSegmentInformation>,
    val error: Int
)
