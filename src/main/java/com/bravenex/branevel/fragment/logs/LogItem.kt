package com.bravenex.branevel.fragment.logs

import android.view.View
import androidx.lifecycle.d0_2
import com.bravenex.branevel.DateFormats
import com.bravenex.branevel.R
import com.bravenex.branevel.database.entity.LogEntity
import com.bravenex.branevel.fragment.autologin.AutoLoginClickListener
import eu.davidea.flexibleadapter.FlexibleAdapter
import org.threeten.bp.ZoneId

/**
 * One event of the central's log, in the section of its day. The row shows the event's text, who
 * or which camera it concerns (the user, else the camera, else "-"), the lock it names when it
 * names one, and the local time. A tap hands the entry to onItemClick. Rows are equal when their
 * entries are.
 */
class LogItem(
    val log: LogEntity,
    header: LogHeaderItem,
    private val eventNames: d0_2,
    private val onItemClick: (LogEntity) -> Unit
) : wa.c_2<LogViewHolder>(header) {

    override fun a(): Int = R.layout.item_log

    override fun b(view: View, adapter: FlexibleAdapter<*>): LogViewHolder = LogViewHolder(view, adapter)

    override fun c(adapter: FlexibleAdapter<*>, holder: LogViewHolder, payloads: MutableList<Any>) {
        holder.eventText.text = eventNames.a(log.event) ?: "-"
        holder.usernameText.text = when {
            !log.username.isNullOrBlank() -> log.username
            !log.camera.isNullOrBlank() -> log.camera
            else -> "-"
        }
        val lock = log.loxxTitle
        holder.lockHolderLayout.visibility = if (lock.isNullOrBlank()) View.GONE else View.VISIBLE
        holder.lockNameText.text = lock
        holder.timeText.text = DateFormats.timeFormatter().format(log.date.atZone(ZoneId.systemDefault()))
        holder.itemView.setOnClickListener(AutoLoginClickListener(2, onItemClick, log))
    }

    override fun equals(other: Any?): Boolean = other is LogItem && other.log == log

    override fun hashCode(): Int = log.hashCode()
}
