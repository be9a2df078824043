/*
 * Pairs a stored image record with whether it is still loading.
 */
package com.bravenex.branevel.dto

import com.bravenex.branevel.database.entity.ImageRecordEntity

data class HistoryImage(val isLoading: Boolean, val data: ImageRecordEntity)
