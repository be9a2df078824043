package com.bravenex.branevel.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * Horizontal scroll view that stops where the finger leaves it instead of flinging on.
 */
class NoFlingHorizontalScrollView(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {

    override fun fling(velocityX: Int) {
    }
}
