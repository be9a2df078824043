package com.bravenex.branevel.widget

import com.bravenex.branevel.database.entity.VideoRecordEntity

/**
 * A record picked on the timeline, and the seconds into it where playback starts.
 */
data class SelectedRecord(val record: VideoRecordEntity, val offset: Int)
