package com.bravenex.branevel.widget

import android.view.MotionEvent
import android.view.View
import com.google.android.material.switchmaterial.SwitchMaterial
import de.bravenex.styles.widget.AbusSwitch

/**
 * Hands touches on to their owner. Kind 0: the video timeline sees each touch on its scroll view,
 * which still scrolls. Any other kind: a tap on an AbusSwitch's label toggles the switch.
 */
class ForwardingTouchListener(private val target: Any, private val kind: Int) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (kind) {
            0 -> {
                (target as AbusVideoTimeline).handleTouchEvent(event)
                false
            }
            else -> {
                val switchView = (target as AbusSwitch).binding.switchView as SwitchMaterial
                if (event.action == MotionEvent.ACTION_UP && switchView.isEnabled) {
                    switchView.performClick()
                }
                true
            }
        }
    }
}
