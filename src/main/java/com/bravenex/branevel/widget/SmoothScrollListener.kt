package com.bravenex.branevel.widget

import android.view.View
import android.widget.HorizontalScrollView

/**
 * Waits for the timeline's scroll view to be laid out, then smoothly scrolls it to the offset once.
 */
class SmoothScrollListener(private val timeline: AbusVideoTimeline, private val scrollOffset: Double) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        v.removeOnLayoutChangeListener(this)
        (v as HorizontalScrollView).smoothScrollTo(scrollOffset.toInt(), 0)
    }
}
