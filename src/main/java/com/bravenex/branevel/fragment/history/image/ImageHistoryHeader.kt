/*
 * Header item that labels a group of history images with the time and full date of its dateTime,
 * and creates and binds the HeaderViewHolder for the adapter.
 */
package com.bravenex.branevel.fragment.history.image

import android.view.View
import com.bravenex.branevel.DateFormats
import com.bravenex.branevel.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class ImageHistoryHeader(val dateTime: LocalDateTime) : wa.b_2<HeaderViewHolder>() {

    val hour = dateTime.hour

    // Headers are considered equal when they represent the same hour
    override fun equals(other: Any?): Boolean =
        other is ImageHistoryHeader && hour == other.dateTime.hour

    /**
     * Returns the hour so that headers that are equal hash alike. Minutes and the calendar date
     * play no part, so the same hour on different days counts as equal.
     */
    override fun hashCode(): Int = hour

    override fun a(): Int = R.layout.item_history_image_header

    override fun b(
        view: View, adapter: FlexibleAdapter<*>
    ): HeaderViewHolder {
        return HeaderViewHolder(view, adapter)
    }

    override fun c(
        adapter: FlexibleAdapter<*>, holder: HeaderViewHolder, payloads: List<Any?>
    ) {
        holder.timeText.text = DateFormats.timeFormatter().format(dateTime)
        // The formatter is built on every bind using the device's default locale, so weekday and
        // month names follow that locale.
        holder.dateText.text = DateTimeFormatter.ofPattern(
            "EEEE, dd MMM yyyy", Locale.getDefault()
        ).format(dateTime)
    }
}
