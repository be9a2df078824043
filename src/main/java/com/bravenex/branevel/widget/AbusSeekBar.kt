package com.bravenex.branevel.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * Seek bar whose position is read and set as its value.
 */
class AbusSeekBar(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs) {

    fun getSeekbarValue(): Int = progress

    fun setSeekbarValue(value: Int) {
        progress = value
    }
}
