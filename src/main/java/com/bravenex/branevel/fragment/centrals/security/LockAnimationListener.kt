/*
 * Passes ValueAnimator updates either to a lock row's progress bar or to a tutorial view's text
 * swap, depending on the mode given at construction.
 */
package com.bravenex.branevel.fragment.centrals.security

import android.animation.ValueAnimator
import android.widget.ProgressBar
import com.bravenex.branevel.R
import ya.a_2 as AnimationTarget

// Mode 0 drives the lock's progress bar; any other mode swaps the tutorial texts.
internal class LockAnimationListener(private val target: AnimationTarget, private val mode: Int): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(mode) {
            0 -> {
                // The cast throws ClassCastException unless mode 0 is paired with a
                // SecurityLockViewHolder. LockItem pairs them and uses an Int animator from
                // ValueAnimator.ofInt.
                val securityViewHolder = target as SecurityLockViewHolder
                securityViewHolder.itemView.let {
                    it.findViewById<ProgressBar>(R.id.lock_progressbar).progress = animation.animatedValue as Int
                }
            }
            else -> {
                val tutorialViewHolder = target as TutorialViewHolder
                val current = animation.animatedValue as? Float
                current?.let {
                    // The two thresholds give hysteresis. A value rising past 0.44 swaps the texts
                    // once, values between 0.1 and 0.44 do nothing, and only a drop below 0.1
                    // swaps them back, so a value hovering near one edge cannot toggle repeatedly.
                    if (current > 0.44f) {
                        if (!tutorialViewHolder.textSwapped) {
                            tutorialViewHolder.animateTexts(!tutorialViewHolder.textSwapped)
                            tutorialViewHolder.textSwapped = true
                        }
                    } else if (current < 0.1f) {
                        if (tutorialViewHolder.textSwapped) {
                            tutorialViewHolder.animateTexts(!tutorialViewHolder.textSwapped)
                            tutorialViewHolder.textSwapped = false
                        }
                    }
                }
            }
        }
    }
}
