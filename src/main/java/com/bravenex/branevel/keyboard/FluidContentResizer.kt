/*
 * Animates content layout when the soft keyboard shows or hides, and passes the visibility on to
 * registered callbacks. listen puts a KeyboardInsetsListener on the content view. Each
 * KeyboardVisibilityChanged starts a delayed ChangeBounds transition on that view, then calls
 * every entry in listeners with the visible flag. An attach-state listener on the decor view
 * removes the insets listener again.
 */
package com.bravenex.branevel.keyboard

import android.app.Activity
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import menu.AskPinUseCase

object FluidContentResizer {

    /**
     * Shared by all activities because this is an object; nothing here removes entries.
     */
    val listeners: MutableList<(Boolean) -> Unit> = mutableListOf()

    fun listen(activity: Activity) {
        val decorViewGroup = activity.window.decorView as ViewGroup

        // Expects the decor view's first child to be a ViewGroup whose second child is a
        // ViewGroup; any other layout throws here.
        val contentView = (decorViewGroup.getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup

        val activityViewHolder = ActivityViewHolder(
            decorViewGroup,
            contentView,
            decorViewGroup.findViewById<android.view.View>(android.R.id.content) as ViewGroup
        )

        val onSoftKeyboardVisibilityListener = { args: KeyboardVisibilityChanged ->
            TransitionManager.beginDelayedTransition(
                activityViewHolder.contentView,
                transition
            )
            listeners.forEach { it.invoke(args.visible) }
        }

        activityViewHolder.contentView.setOnApplyWindowInsetsListener(
            KeyboardInsetsListener(
                activityViewHolder,
                onSoftKeyboardVisibilityListener
            )
        )

        val onAttachStateChangeListener = {
            activityViewHolder.contentView.setOnApplyWindowInsetsListener(null)
        }
        decorViewGroup.addOnAttachStateChangeListener(
            AskPinUseCase(onAttachStateChangeListener, 2)
        )
    }

    /**
     * One ChangeBounds with a decelerating interpolator is reused for every keyboard change.
     */
    val transition = ChangeBounds().apply {
        interpolator = DecelerateInterpolator()
    }
}
