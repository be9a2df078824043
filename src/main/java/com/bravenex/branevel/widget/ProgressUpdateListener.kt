package com.bravenex.branevel.widget

import android.animation.ValueAnimator

/**
 * Moves an [ArrowHeadProgress] with its animator. Kind 0 takes the arc's rotation and sweep from
 * the animated values "rotation" and "sweep_angle"; kinds 1 and 2 take the view's alpha from the
 * animated value. The view redraws after each step.
 */
class ProgressUpdateListener(private val progress: ArrowHeadProgress, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                progress.rotationAngle = animation.getAnimatedValue("rotation") as Float
                progress.sweepAngle = animation.getAnimatedValue("sweep_angle") as Float
            }
            else -> progress.alpha = animation.animatedValue as Float
        }
        progress.invalidate()
    }
}
