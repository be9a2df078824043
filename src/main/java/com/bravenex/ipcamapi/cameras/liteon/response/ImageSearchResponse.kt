/*
 * Wraps image search results as a segment list plus an error code.
 */
package com.bravenex.ipcamapi.cameras.liteon.response

data class ImageSearchResponse(val result: List<ImageSegmentInformation>, val error: Int)
