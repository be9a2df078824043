/*
 * Describes one day in a history picker and derives its display color from its flags.
 */
package com.bravenex.branevel.dto

import com.bravenex.branevel.R
import org.threeten.bp.LocalDate

data class HistoryDay(val hasdata: Boolean, val isSelected: Boolean, val wasSelected: Boolean, val date: LocalDate) {
    val color: Int
        get() {
            // The flags are checked in priority order: selected beats hasdata, which beats
            // wasSelected, and a day with none gets mid gray.
            return if (isSelected) R.color.abus_light_blue
            else if (hasdata) R.color.abus_deep_gray
            else if (wasSelected) R.color.abus_gray
            else R.color.abus_mid_gray
        }
}
