package com.bravenex.branevel.widget

import android.view.View
import com.bravenex.branevel.R

/**
 * After a zoom change has been laid out, scrolls once so that the second that was under the centre
 * before the zoom is under the centre again.
 */
class ScrollToOffsetListener(
    private val timeline: AbusVideoTimeline,
    private val previousSecond: Int,
    private val scrollViewPaddingStart: Int
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        v.removeOnLayoutChangeListener(this)
        val pixelsPerSecond = (v as TimelineView).pixelsPerSecond
        val scrollX = previousSecond * pixelsPerSecond - timeline.width / 2 + scrollViewPaddingStart
        timeline.findViewById<NoFlingHorizontalScrollView>(R.id.widget_timeline_scroll).scrollTo(scrollX.toInt(), 0)
    }
}
