package com.bravenex.branevel.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Ends an animation of an [ArrowHeadProgress]. Kind 0 follows the fade to alpha 0: the running
 * animators stop and the view is back to the full, unrotated ring.
 */
class AnimatorCallbacks(private val progress: ArrowHeadProgress, private val kind: Int) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                progress.cancelAnimations()
                progress.invalidate()
            }
        }
    }
}
