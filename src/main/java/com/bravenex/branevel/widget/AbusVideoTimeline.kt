/*
 * Horizontally scrolling day timeline of video records that turns touches and playback time into
 * record selections. A finger-up, getRecordOnCurrentPosition or setRecords pushes a pixel offset
 * into positionSubject. The subscriber made in onAttachedToWindow maps that offset to a second of
 * the day, picks a record and emits a SelectedRecord on onRecordSelected. During playback,
 * seekToTime scrolls the strip to follow the clock and moves to the next record when one ends.
 * Pixels and seconds convert through timeline.pixelsPerSecond, and the subscription lives only
 * between attach and detach.
 */
package com.bravenex.branevel.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import com.bravenex.branevel.R
import com.bravenex.branevel.database.entity.VideoRecordEntity
import com.bravenex.branevel.fragment.autologin.CallbackAdapter
import com.bravenex.branevel.fragment.autologin.SwitchClickListener
import com.google.android.gms.internal.mlkit_vision_barcode.g6_2
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.threeten.bp.ZoneId

class AbusVideoTimeline(context: Context,
                        attrs: AttributeSet?)
    : FrameLayout(context, attrs, 0) {

    /**
     * Direction sent on onSelectNewDay when a touch ends with the center time past midnight on
     * either side.
     */
    enum class TimelineDay {Next, Previous}

    companion object {

        /**
         * Initial and reset value for the position stream, the offset at the very start of the
         * day.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Pixel distance from the scroll content's padded start to the screen center, using
         * display width rather than this view's width; a 1080 px screen with 40 px padding gives
         * 500.
         */
        private fun AbusVideoTimeline.getCenterOffset() =
                (context.resources.displayMetrics.widthPixels / 2 - timelineScroll.paddingStart)
    }

    /**
     * Memoizes findViewById by id; misses are not stored, so a view absent at first is looked up
     * again on the next access.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Serialized subjects pass concurrent onNext calls downstream one at a time.
     */
    private val recordSelectedSubject = PublishSubject.create<SelectedRecord?>().toSerialized()
    private val timelineTouchedSubject = PublishSubject.create<Boolean>().toSerialized()
    private val selectDaySubject = PublishSubject.create<TimelineDay>().toSerialized()
    /**
     * A BehaviorSubject keeps the latest position, so a subscriber added on attach at once
     * receives the last offset, or 0.0.
     */
    private val positionSubject = BehaviorSubject.createDefault(DEFAULT_VALUE.toDouble())
    private val disposables = CompositeDisposable()

    val onRecordSelected: Observable<SelectedRecord?> get() = recordSelectedSubject
    val onTimelineTouched: Observable<Boolean> get() = timelineTouchedSubject
    val onSelectNewDay: Observable<TimelineDay> get() = selectDaySubject
    var onZoomClicked: (() -> Unit)? = null

    /**
     * True between ACTION_DOWN and ACTION_UP; while it is set, seekToTime leaves the scroll
     * position alone.
     */
    private var isTouching = false
    /**
     * Record and second offset that playback is following; seekToTime does nothing while this is
     * null.
     */
    private var selectedRecord: SelectedRecord? = null

    /**
     * Each accessor casts a possibly null lookup to a non-null type, so it throws if the inflated
     * layout lacks that id.
     */
    private val timelineScroll get() = findCachedView(R.id.widget_timeline_scroll) as NoFlingHorizontalScrollView
    private val timeline get() = findCachedView(R.id.widget_timeline) as TimelineView
    private val timelineZoom get() = findCachedView(R.id.widget_timeline_zoom) as AppCompatImageView
    private val timelinePrevious get() = findCachedView(R.id.widget_timeline_previous) as AppCompatTextView
    private val timelineNext get() = findCachedView(R.id.widget_timeline_next) as AppCompatTextView
    private val timelineStartTime get() = findCachedView(R.id.widget_timeline_start_time) as AppCompatTextView
    private val timelineCurrentTime get() = findCachedView(R.id.widget_timeline_current_time) as AppCompatTextView
    private val timelineEndTime get() = findCachedView(R.id.widget_timeline_end_time) as AppCompatTextView

    init {
        // The layout must be inflated into this view before the accessors can find their children.
        View.inflate(context, R.layout.widget_abus_video_timeline, this).also {
            timelineScroll.setOnScrollChangeListener(TimelineScrollListener(this))
            timelineScroll.setOnTouchListener(ForwardingTouchListener(this, 0))
            timelineZoom.setOnClickListener(SwitchClickListener(this, 6))
        }
    }

    /**
     * Only ACTION_DOWN and ACTION_UP are handled; all other actions are ignored.
     */
    fun handleTouchEvent(event: MotionEvent) {
        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                selectedRecord = null
                timelineTouchedSubject.onNext(true)
                isTouching = true
            }
            MotionEvent.ACTION_UP -> {
                isTouching = false

                // A visible previous-day label wins over the next-day one; only when neither shows
                // is the center position sent for record lookup.
                when {
                    timelinePrevious.visibility == VISIBLE -> {
                        selectDaySubject.onNext(TimelineDay.Previous)
                    }
                    timelineNext.visibility == VISIBLE -> {
                        selectDaySubject.onNext(TimelineDay.Next)
                    }
                    else -> {
                        // Content offset under the screen center: with a center offset of 500 and
                        // scrollX of 17500, this pushes 18000.
                        val timelineOffset = getCenterOffset() + timelineScroll.scrollX
                        positionSubject.onNext(timelineOffset.toDouble())
                    }
                }
            }
        }
    }

    private fun findCachedView(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }

    /**
     * milliseconds is the playback position within the selected record; it is added to the record
     * start plus the selected offset in seconds to get the time to center.
     */
    fun seekToTime(milliseconds: Long) {
        val selectedRecord = this.selectedRecord

        if ( !isTouching                && // don't follow playback while the user is touching the timeline
             isAttachedToWindow         &&
             selectedRecord != null) {

            val endTime = selectedRecord.record.endTime

            val date = selectedRecord.record.startTime
                    .plusMillis(milliseconds)
                    .plusSeconds(selectedRecord.offset.toLong())
                    .atZone(ZoneId.systemDefault())
                    .toLocalTime()

            // Example: 10:00:00 is second 36000; at 0.5 pixels per second it lies at 18000 px, and
            // subtracting a 500 px center offset scrolls to 17500.
            val timelineOffset = date.toSecondOfDay() * timeline.pixelsPerSecond
            updateTimeLabels(timelineOffset - getCenterOffset())
            timelineScroll.scrollTo((timelineOffset - getCenterOffset()).toInt(), 0)

            // Both sides are local seconds of the day in the system zone, so reaching the end is
            // judged on time of day, not on date.
            if (date.toSecondOfDay() >= endTime.atZone(ZoneId.systemDefault()).toLocalTime().toSecondOfDay()) {
                timelineTouchedSubject.onNext(true)

                val records = timeline.records
                // Candidates start at or after the finished record's end. minByOrNull picks the
                // one with the smallest gap, and if there is none the current selection stays.
                val followingRecords = records.filter { it.startTime.isAfter(endTime)
                                                        || it.startTime == endTime }

                val record = followingRecords.minByOrNull { it.startTime.toEpochMilli() - endTime.toEpochMilli() }

                if (record != null) {
                    this.selectedRecord = SelectedRecord(record, 0)
                    recordSelectedSubject.onNext(this.selectedRecord!!)
                }
            }
        }
    }

    /**
     * offset is the scroll position of the left edge; the three labels show the times at the left
     * edge, center and right edge of this view, using the view's width, unlike getCenterOffset.
     */
    fun updateTimeLabels(offset: Double) {
        val scrollViewPaddingStart = timelineScroll.paddingStart
        // With offset 17500, padding 40, width 1000 and 0.5 pixels per second: left is 34920 s and
        // shows 09:42, center is 35920 s and shows 09:58:40, right is 36920 s and shows 10:15.
        var startTime = ((offset - scrollViewPaddingStart) / timeline.pixelsPerSecond).toInt()
        var endTime = ((offset + width / 2 - scrollViewPaddingStart) / timeline.pixelsPerSecond).toInt()
        var nextBoundary = ((offset + width  - scrollViewPaddingStart) / timeline.pixelsPerSecond).toInt()

        // Day changes are judged on the center time only; exactly 86400 is not counted as the next
        // day and shows as 00:00:00 through the modulo 24.
        val offsetNextDay = endTime > 86400
        val offsetPreviousDay = endTime < 0

        // Negative seconds wrap into the previous day by adding 86400; values past 86400 are left
        // as they are, and the modulo 24 in the labels folds the hour.
        if (offsetPreviousDay)
            endTime += 86400
        if (startTime < 0)
            startTime += 86400
        if (nextBoundary < 0)
            nextBoundary += 86400

        // handleTouchEvent reads these visibilities to decide whether a finger-up changes the day.
        timelinePrevious.visibility = if (offsetPreviousDay) VISIBLE else GONE
        timelineNext.visibility = if (offsetNextDay) VISIBLE else GONE

        run {
            val hours = (startTime / 60 / 60 % 24).toString().padStart(2, '0')
            val minutes = (startTime / 60 % 60).toString().padStart(2, '0')
            timelineStartTime.text = "$hours:$minutes"
        }

        run {
            val hours = (endTime / 60 / 60 % 24).toString().padStart(2, '0')
            val minutes = (endTime / 60 % 60).toString().padStart(2, '0')
            val seconds = (endTime % 60).toString().padStart(2, '0')
            timelineCurrentTime.text = "$hours:$minutes:$seconds"
        }

        run {
            val hours = (nextBoundary / 60 / 60 % 24).toString().padStart(2, '0')
            val minutes = (nextBoundary / 60 % 60).toString().padStart(2, '0')
            timelineEndTime.text = "$hours:$minutes"
        }
    }

    /**
     * Returns nothing; it pushes the current center offset into the position stream so the
     * attached subscriber selects a record, just as a finger-up does.
     */
    fun getRecordOnCurrentPosition() {
        val timelineOffset = getCenterOffset() + timelineScroll.scrollX
        positionSubject.onNext(timelineOffset.toDouble())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Subscribed on attach and paired with disposables.clear() on detach.
        val observer = positionSubject.subscribe(

                CallbackAdapter(13) { position: Double ->
                    val second = (position / timeline.pixelsPerSecond).toInt()

                    // Takes the first record in list order that either contains the second or
                    // starts at or after it; with second 0 the second test holds for every record,
                    // so the first list entry is chosen.
                    val matchingRecord = timeline.records.find { record ->

                        val startSecond = record.startTime
                                .atZone(ZoneId.systemDefault())
                                .toLocalTime()
                                .toSecondOfDay()

                        val endSecond = record.endTime
                                .atZone(ZoneId.systemDefault())
                                .toLocalTime()
                                .toSecondOfDay()

                        (startSecond <= second && second < endSecond) || startSecond >= second
                    }

                    // With no match the position is ignored and nothing is emitted.
                    if (matchingRecord != null) {
                        val startSecond = matchingRecord.startTime
                                .atZone(ZoneId.systemDefault())
                                .toLocalTime().toSecondOfDay()

                        val startOffset = startSecond * timeline.pixelsPerSecond

                        val filteredRecord =
                                when {
                                    // In a gap before the record, the strip scrolls so the record
                                    // start sits at the screen center, and playback begins at
                                    // offset 0.
                                    position < startOffset -> { // position before the record start
                                        val offset = 0
                                        val scrollOffset = startOffset - getCenterOffset()
                                        smoothScrollToOffset(scrollOffset)

                                        SelectedRecord(matchingRecord, offset)
                                    }
                                    position == startOffset -> { // position exactly at the record start
                                        SelectedRecord(matchingRecord, 0)
                                    }
                                    else -> { // record already played some seconds
                                        // Example: a start of 10:00:00 at 0.5 pixels per second
                                        // gives a startOffset of 18000; position 18030 is second
                                        // 36060, so the offset is 60.
                                        val offset = (position / timeline.pixelsPerSecond).toInt() - startSecond

                                        SelectedRecord(matchingRecord, offset)
                                    }
                                }

                        // a position exactly at the record start keeps the current selection, if any
                        if (position != startOffset || selectedRecord == null)
                            selectedRecord = filteredRecord
                        // Emitted even when the stored selection is kept.
                        recordSelectedSubject.onNext(filteredRecord)
                    }
                })
        g6_2.h(disposables, observer)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // clear disposes the subscription but, unlike dispose, leaves the container usable, so the
        // next attach can add a new one.
        disposables.clear()
    }

    /**
     * Scrolls at once when layout is current; otherwise it hands the offset to a layout-change
     * listener, since scroll limits depend on measured sizes.
     */
    private fun smoothScrollToOffset(scrollOffset: Double) {
        if (ViewCompat.isLaidOut(timelineScroll) && !timelineScroll.isLayoutRequested)
            timelineScroll.smoothScrollTo(scrollOffset.toInt(), 0)
        else
            timelineScroll.addOnLayoutChangeListener(SmoothScrollListener(this, scrollOffset))
    }

    /**
     * If the list is non-empty and the context is an Activity, pushes 0.0, so the subscriber picks
     * the first listed record and scrolls to its start.
     */
    fun setRecords(records: List<VideoRecordEntity>) {
        timeline.setRecords(records) // render new records

        // lastRecord holds the record with the earliest startTime; only whether it exists is
        // checked.
        val lastRecord = records.minByOrNull { it.startTime.toEpochMilli() }

        if (lastRecord != null && (context as? Activity) != null) {
            // If the view is not attached, the BehaviorSubject keeps this value and delivers it on
            // the next attach.
            positionSubject.onNext(DEFAULT_VALUE.toDouble())
        }
    }

    /**
     * The pixel offset changes with scale, so the second under the center and the padding are
     * captured before setZoom and handed to a layout-change listener on the timeline.
     */
    fun setZoom(timelineZoom: TimelineView.TimelineZoom) {
        val scrollViewPaddingStart = timelineScroll.paddingStart
        val offset = (timelineScroll.scrollX + width / 2 - scrollViewPaddingStart)
        val previousSecond = (offset / timeline.pixelsPerSecond).toInt()

        timeline.setZoom(timelineZoom)
        timeline.addOnLayoutChangeListener(ScrollToOffsetListener(this, previousSecond, scrollViewPaddingStart))
    }
}
