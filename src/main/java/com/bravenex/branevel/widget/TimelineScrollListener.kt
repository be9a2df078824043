package com.bravenex.branevel.widget

import android.view.View

/**
 * Keeps the timeline's time labels in step with its scroll position.
 */
class TimelineScrollListener(private val timeline: AbusVideoTimeline) : View.OnScrollChangeListener {

    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        timeline.updateTimeLabels(scrollX.toDouble())
    }
}
