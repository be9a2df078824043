/*
 * Declares a placeholder list item that uses the skeleton layout and can pulse. a supplies the
 * layout, b wraps the inflated view in a SecurityAnimatedHolder, and c starts or cancels the
 * holder's pulse depending on animated.
 */
package com.bravenex.branevel.fragment.centrals.security

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import com.bravenex.branevel.R
import eu.davidea.flexibleadapter.FlexibleAdapter

class SecurityItemSkeleton(
    val skeletonId: Int,
    val animated: Boolean
) : wa.a_2<SecurityAnimatedHolder>() {
    override fun a(): Int = R.layout.item_security_skeleton

    override fun b(
        view: View,
        adapter: FlexibleAdapter<*>
    ): SecurityAnimatedHolder {
        return SecurityAnimatedHolder(view, adapter)
    }

    override fun c(
        adapter: FlexibleAdapter<*>,
        holder: SecurityAnimatedHolder,
        payloads: MutableList<Any>
    ) {
        if (animated) {
            // Pulse the placeholder until the real content arrives
            if (holder.animator == null) {
                ObjectAnimator.ofFloat(
                    holder.itemView,
                    "alpha",
                    1f, 0.1f
                ).apply {
                    duration = 1000L
                    addListener(AnimatorStateListener(holder, 2))
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = ValueAnimator.INFINITE
                    start()
                    holder.animator = this
                }
            }
        } else {
            holder.animator?.cancel()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Identity rests only on skeletonId, so items with the same id but different animated
        // flags compare equal.
        if (javaClass != other?.javaClass) return false

        other as SecurityItemSkeleton
        if (skeletonId != other.skeletonId) return false

        return true
    }

    override fun hashCode(): Int = skeletonId
}
