/*
 * Shows one of three panels for a connection state: a loading panel with a looping progress
 * animation, a loaded panel with a lock icon and text, or an info panel for an unknown state or a
 * connection error. Assigning `state` drives everything. Its setter animates the change with a
 * delayed transition, hides the other panels, and sets colors, texts and clickability for the
 * chosen one. The loading animator is created on the first Disconnected state, paused and resumed
 * with window attachment, and cancelled by any other state. Clickability follows the state setter
 * even after a click listener is attached.
 */
package com.bravenex.branevel.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.animation.addListener

import com.bravenex.branevel.R
import com.branevel.api.enums.LoxxState

import androidx.transition.TransitionManager
import androidx.transition.AutoTransition

import androidx.core.content.ContextCompat

class DeviceStatusView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs, 0) {

    /**
     * Inflation must run before any lazy view lookup below. The state property's initializer
     * stores Disconnected without calling its setter, so no panel or animation is configured until
     * a caller assigns state.
     */
    init {
        inflate(context, R.layout.widget_security_status, this)
        isClickable = true
    }

    /**
     * Each view is looked up once, on first use. NONE skips synchronization, so these must be read
     * from a single thread.
     */
    private val loadedBackground by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayout>(R.id.security_status_loaded_holder) }
    private val loadedIcon by lazy(LazyThreadSafetyMode.NONE) { findViewById<AppCompatImageView>(R.id.security_status_icon) }
    private val loadedText by lazy(LazyThreadSafetyMode.NONE) { findViewById<AppCompatTextView>(R.id.security_status_text) }

    private val loadingBackground by lazy(LazyThreadSafetyMode.NONE) { findViewById<CoordinatorLayout>(R.id.security_status_loading_holder) }
    private val loadingText by lazy(LazyThreadSafetyMode.NONE) { findViewById<AppCompatTextView>(R.id.security_status_animated_text) }
    private val progressBar by lazy(LazyThreadSafetyMode.NONE) { findViewById<ProgressBar>(R.id.security_status_progressbar) }

    private val infoBackground by lazy(LazyThreadSafetyMode.NONE) { findViewById<ConstraintLayout>(R.id.security_status_info_holder) }
    private val infoText by lazy(LazyThreadSafetyMode.NONE) { findViewById<AppCompatTextView>(R.id.security_status_info_text) }
    private val infoIcon by lazy(LazyThreadSafetyMode.NONE) { findViewById<AppCompatImageView>(R.id.security_status_info_icon) }

    /**
     * The same 200 ms transition is used for every state change, so panels whose visibility
     * changes are animated rather than switched instantly.
     */
    private val transition = AutoTransition().apply { duration = 200L }

    /**
     * Set only by the Disconnected branch and cleared by the other two branches. The null check
     * there relies on this to avoid starting a second looping animator.
     */
    private var progressAnimator: ValueAnimator? = null

    var state: ConnectionState = Disconnected
        set(value) {
            field = value
            TransitionManager.beginDelayedTransition(this, transition)
            // Reset on every assignment because the unknown-arming case switches the text to
            // centered; without this, later info texts would stay centered.
            infoText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            when (value) {
                is Connected -> {
                    // Leaving the loading state stops the infinite animator, so it no longer
                    // updates hidden views.
                    progressAnimator?.cancel()
                    progressAnimator = null
                    loadingBackground.visibility = View.GONE
                    val c = value.centralState
                    // arming state by declaration position: 1 shows the closed lock, 2 the open lock, 0 and 3 an unknown state
                    when (c.arming.ordinal) {
                        0, 3 -> {
                            isClickable = false
                            infoBackground.visibility = View.VISIBLE
                            loadedBackground.visibility = View.GONE

                            infoIcon.visibility = View.GONE
                            infoBackground.setBackgroundResource(R.color.abus_white)
                            infoText.text = resources.getString(R.string.security_unknown)
                            infoText.setTextColor(ContextCompat.getColor(context, R.color.abus_gray))
                            infoText.gravity = Gravity.CENTER
                        }
                        1 -> {
                            isClickable = true
                            infoBackground.visibility = View.GONE
                            loadedBackground.visibility = View.VISIBLE

                            loadedBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.abus_deep_gray))
                            loadedIcon.setImageResource(R.drawable.lock_closed)
                            loadedIcon.imageTintList = ContextCompat.getColorStateList(context, R.color.abus_white)
                            loadedText.setTextColor(ContextCompat.getColor(context, R.color.abus_white))
                            loadedText.text = resources.getString(R.string.security_secure)
                        }
                        2 -> {
                            isClickable = true
                            infoBackground.visibility = View.GONE
                            loadedBackground.visibility = View.VISIBLE

                            loadedBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.abus_white))
                            loadedIcon.setImageResource(R.drawable.lock_open)
                            loadedIcon.imageTintList = ContextCompat.getColorStateList(context, R.color.abus_deep_gray)
                            loadedText.setTextColor(ContextCompat.getColor(context, R.color.abus_deep_gray))
                            // With the open lock, readiness ON reads as not secure, and any other
                            // readiness reads as not ready.
                            loadedText.text = resources.getString(
                                    when (c.readiness) {
                                        LoxxState.ON -> { R.string.security_not_secure }
                                        else -> { R.string.security_not_ready }
                                    }
                            )
                        }
                    }
                    // Runs after the arming branch and overrides the loaded text. A known state
                    // that forbids changes therefore keeps its icon and colors but shows the
                    // disallowed message.
                    if (c.stateIsKnown() && !c.allowStateChange()) {
                        loadedText.text = resources.getString(R.string.security_arm_disarm_disallowed)
                    }
                }
                Disconnected -> {
                    isClickable = false
                    // Repeated Disconnected assignments keep the running animator instead of
                    // restarting it from 0.
                    if (progressAnimator == null) {
                        progressAnimator = ValueAnimator.ofInt(0, 100).apply {
                            interpolator = AccelerateDecelerateInterpolator()
                            addUpdateListener {
                                val value = it.animatedValue as Int
                                progressBar.progress = value
                                // One 3000 ms pass runs from 0 to 100. The text changes when the
                                // animated value equals 0, 33 or 66, so each third of that range
                                // has its own message.
                                when (value) {
                                    0 -> {
                                        loadingText.text = context.getString(R.string.security_loading_1)
                                    }
                                    33 -> {
                                        loadingText.text = context.getString(R.string.security_loading_2)

                                    }
                                    66 -> {
                                        loadingText.text = context.getString(R.string.security_loading_3)
                                    }
                                }
                            }
                            // Restores the first message at the start of every new pass, whatever
                            // values the update listener has seen.
                            addListener(onRepeat = {
                                loadingText.text = context.getString(R.string.security_loading_1)
                            })
                            this.duration = 3000
                            repeatCount = ValueAnimator.INFINITE
                            start()
                        }
                    }
                    loadingBackground.visibility = View.VISIBLE
                    loadedBackground.visibility = View.GONE
                    infoBackground.visibility = View.GONE
                }
                is FailedToConnect -> {
                    progressAnimator?.cancel()
                    progressAnimator = null
                    infoBackground.visibility = View.VISIBLE
                    loadedBackground.visibility = View.GONE
                    loadingBackground.visibility = View.GONE
                    // Clicks reach the listener only when the failure allows a retry.
                    val canRetry = value.canRetry
                    isClickable = canRetry

                    infoIcon.visibility = View.VISIBLE
                    infoBackground.setBackgroundResource(R.drawable.security_error_background)
                    // Example: reason "Timeout" with canRetry gives "Timeout " plus the retry
                    // text, with bold from index 8 to the end. Without a reason, the default error
                    // string is used instead.
                    val connectionError = SpannableStringBuilder()
                    connectionError.append(
                        value.reason ?: resources.getString(R.string.security_login_error_1))
                    if (canRetry) {
                        connectionError.append(" ")
                        val start = connectionError.length
                        connectionError.append(resources.getString(R.string.security_login_retry))
                        connectionError.setSpan(StyleSpan(Typeface.BOLD), start, connectionError.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    // Takes a fixed copy, so later edits to the builder cannot change the shown
                    // text.
                    val text = SpannedString(connectionError)
                    infoText.text = text
                    infoText.setTextColor(ContextCompat.getColor(context, R.color.abus_white))
                }
            }
        }

    /**
     * View.setOnClickListener marks the view clickable. Restoring the previous flag keeps the
     * value chosen by the state setter, so a Disconnected view stays unclickable after a listener
     * is attached.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        val clickableState = isClickable
        super.setOnClickListener(l)
        isClickable = clickableState
    }

    // The loading animation repeats without end, so it is paused while the view is off screen.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        progressAnimator?.resume()
    }

    /**
     * Pauses rather than cancels, so progress and text continue from the same point on reattach.
     */
    override fun onDetachedFromWindow() {
        progressAnimator?.pause()
        super.onDetachedFromWindow()
    }

    /**
     * Plays one-off view animations on the loaded icon and text from resources. It plays them
     * whether or not the loaded panel is currently visible.
     */
    fun playLoadedAnimation() {
        loadedIcon.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_rotate))
        loadedText.startAnimation(AnimationUtils.loadAnimation(context, R.anim.scale_overshoot))
    }
}
