/*
 * Binds the log list's placeholder rows. Each binding either starts a looping fade or stops it.
 * The animator is kept on the view holder, so a recycled holder keeps whatever animator it already
 * has.
 */
package com.bravenex.branevel.fragment.logs

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import com.bravenex.branevel.R
import eu.davidea.flexibleadapter.FlexibleAdapter

/**
 * A placeholder row of the log list while no entry is there; it pulses while the logs load.
 * Its identity is skeletonId alone.
 */
class LogItemSkeleton(
    val skeletonId: Int,
    val animated: Boolean
) : wa.a_2<AnimatedViewHolder>() {

    override fun a(): Int = R.layout.item_security_skeleton

    override fun b(view: View, adapter: FlexibleAdapter<*>): AnimatedViewHolder = AnimatedViewHolder(view, adapter)

    override fun c(adapter: FlexibleAdapter<*>, holder: AnimatedViewHolder, payloads: MutableList<Any>) {
        if (animated) {
            // A new animator is made only when the holder has none, so rebinding an animated row
            // keeps the running pulse instead of adding a second one.
            if (holder.animator == null) {
                // Alpha runs from 1 to 0.1 in 1000 ms and then back, with no end, giving one pulse
                // every 2 s.
                holder.animator = ObjectAnimator.ofFloat(holder.itemView, "alpha", 1f, 0.1f).apply {
                    duration = 1000L
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = ValueAnimator.INFINITE
                    start()
                }
            }
        } else {
            // Cancelling leaves the row at whatever alpha it had reached, so it is set back to 1.
            holder.animator?.cancel()
            holder.animator = null
            holder.itemView.alpha = 1f
        }
    }

    /**
     * Equality ignores animated, so the same skeleton shown first pulsing and then still counts as
     * one item.
     */
    override fun equals(other: Any?): Boolean = other is LogItemSkeleton && other.skeletonId == skeletonId

    override fun hashCode(): Int = skeletonId
}
