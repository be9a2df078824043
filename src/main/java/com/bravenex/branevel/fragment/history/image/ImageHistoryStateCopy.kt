@file:JvmName("ImageHistoryStateCopy")

package com.bravenex.branevel.fragment.history.image

import com.bravenex.branevel.dto.HistoryDay
import com.bravenex.branevel.dto.HistoryImage
import org.threeten.bp.LocalTime

/**
 * The Kotlin form of ImageHistoryState.copy$default that the reducer calls: a new state with the
 * named fields replaced and every other field kept.
 */
fun ImageHistoryState.copy(
    images: List<HistoryImage> = this.images,
    loading: Boolean = this.loading,
    days: List<HistoryDay> = this.days,
    filterFrom: LocalTime = this.filterFrom,
    filterTo: LocalTime = this.filterTo,
    showFilter: Boolean = this.showFilter,
): ImageHistoryState = ImageHistoryState(images, loading, days, filterFrom, filterTo, showFilter)
