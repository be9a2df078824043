/*
 * Keeps videos whose startTime falls strictly between from and to; one starting exactly at either
 * bound is excluded, and input order is kept.
 */
package com.bravenex.branevel.repository

import com.bravenex.branevel.database.entity.VideoRecordEntity
import org.threeten.bp.Instant

class VideoRecordsInRangeFilter(
    private val from: Instant,
    private val to: Instant
) : (List<VideoRecordEntity>) -> List<VideoRecordEntity> {
    override fun invoke(t: List<VideoRecordEntity>): List<VideoRecordEntity> {
        return t.filter { it.startTime.isAfter(from) && it.startTime.isBefore(to) }
    }
}
