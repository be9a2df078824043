/*
 * Keeps images dated strictly between from and to; a record exactly on either bound is dropped,
 * and none pass when from equals to.
 */
package com.bravenex.branevel.repository

import com.bravenex.branevel.database.entity.ImageRecordEntity
import org.threeten.bp.Instant

class ImagesInRangeFilter(
    private val from: Instant,
    private val to: Instant
) : (List<ImageRecordEntity>) -> List<ImageRecordEntity> {
    override fun invoke(t: List<ImageRecordEntity>): List<ImageRecordEntity> {
        return t.filter { it.dateTime.isAfter(from) && it.dateTime.isBefore(to) }
    }
}
