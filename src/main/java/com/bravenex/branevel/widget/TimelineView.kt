/*
 * Draws one day of video records as a horizontal strip that scrolls inside its parent. The zoom
 * sets pixelsPerSecond, which sets both the measured width and every drawn x position, so marks
 * and bars stay in step at any zoom. setRecords only redraws. setZoom also asks for a new layout,
 * because the width changes.
 */
package com.bravenex.branevel.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.bravenex.branevel.R
import com.bravenex.branevel.database.entity.VideoRecordEntity
import org.threeten.bp.ZoneId

/**
 * One day drawn from left to right: an hour mark per hour and a bar per video record. Its width is
 * the day's seconds times pixelsPerSecond; the zoom sets how much of the day one screen shows.
 */
class TimelineView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    enum class TimelineZoom(val secondsPerScreen: Int) { Minutes(900), Hours(10800), Days(86400) }

    private var recordList: List<VideoRecordEntity> = emptyList()
    private var zoom = TimelineZoom.Hours

    val records: List<VideoRecordEntity> get() = recordList

    /**
     * Uses the display width, not this view's width, so one screen shows secondsPerScreen seconds.
     * For example, a 1080-pixel display at Hours gives 1080 / 10800 = 0.1 px/s, and a day is then
     * 8640 px wide.
     */
    val pixelsPerSecond: Double
        get() = resources.displayMetrics.widthPixels.toDouble() / zoom.secondsPerScreen

    private val recordPaint = Paint().apply { color = ContextCompat.getColor(context, R.color.abus_light_blue) }
    private val markPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.abus_light_gray)
        strokeWidth = resources.displayMetrics.density
    }

    fun setRecords(records: List<VideoRecordEntity>) {
        recordList = records
        invalidate()
    }

    fun setZoom(zoom: TimelineZoom) {
        this.zoom = zoom
        // The width depends on the zoom, so a new measure pass is needed. Listeners waiting for
        // the next layout then see the new pixelsPerSecond.
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores widthMeasureSpec, so the view is always as wide as a whole day at the current
        // zoom.
        val width = (86400 * pixelsPerSecond).toInt()
        setMeasuredDimension(width, getDefaultSize(suggestedMinimumHeight, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 0..24 is inclusive, giving 25 marks; the last one lies at the right edge (86400
        // seconds).
        for (hour in 0..24) {
            val x = (hour * 3600 * pixelsPerSecond).toFloat()
            canvas.drawLine(x, 0f, x, height.toFloat(), markPaint)
        }
        for (record in recordList) {
            // Only the time of day in the device's zone is used, so the record's date plays no
            // part in where its bar is placed.
            val start = record.startTime.atZone(ZoneId.systemDefault()).toLocalTime().toSecondOfDay()
            val end = record.endTime.atZone(ZoneId.systemDefault()).toLocalTime().toSecondOfDay()
            // Each bar fills the middle half of the height, from one quarter to three quarters.
            canvas.drawRect(
                (start * pixelsPerSecond).toFloat(), height / 4f,
                (end * pixelsPerSecond).toFloat(), height * 3 / 4f, recordPaint
            )
        }
    }
}
