/*
 * Shows one lock's unlock screen and redraws it from the store's lockDetailState, alongside a
 * camera pager for that lock and an error dialog when unlocking fails. P() adds three
 * subscriptions to disposables: the lock state drives the button's text, tint and listeners, the
 * constraint layout, a pulsing halo and a countdown arc; the filtered camera list adds the pager;
 * FailedToUnlock effects dispatch a dialog action. R() dispatches LockInit for the lock passed in
 * the navigation args, and F() stops the pulse timer and dispatches LockActionClear. The delayed
 * runnables on handler and the pulse subscription in stateDisposable are shared between branches,
 * and each branch clears them first so nothing from the previous state keeps ticking.
 */
package com.bravenex.branevel.fragment.centrals.security.lockdetail

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.transition.AutoTransition

import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import com.bravenex.branevel.database.entity.CameraEntity
import com.bravenex.branevel.dto.DialogMessageData
import com.bravenex.branevel.extension.ExtensionsKt
import com.bravenex.branevel.fragment.streaming.CamerasPagerFragment
import com.bravenex.branevel.redux.AppStore
import com.bravenex.branevel.redux.FailedToUnlock
import com.bravenex.branevel.redux.GlobalState
import com.bravenex.branevel.redux.LockActionClear
import com.bravenex.branevel.redux.LockInit
import com.bravenex.branevel.redux.DialogAction as ShowInfoDialogAction
import com.bravenex.branevel.widget.AnimatorCallbacks
import com.bravenex.branevel.widget.ProgressUpdateListener
import com.airbnb.lottie.RenderMode
import io.reactivex.rxkotlin.plusAssign

import io.reactivex.Observable

import androidx.transition.TransitionManager

import app.color.StringHelpers.dispatchInitialAction

import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.EmptyDisposable

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_lock_detail.*

import u.m_2
import com.bravenex.branevel.fragment.centrals.security.lockdetail.UnlockedState as ItemClickAdapter
import com.bravenex.branevel.fragment.centrals.security.lockdetail.UnlockingState as LoopAnimationListener
import com.bravenex.branevel.fragment.centrals.security.lockdetail.LockDetailUnlockRunnable as LockDetailEndAction

class LockDetailFragment : BaseScreenFragment(R.layout.fragment_lock_detail) {

    lateinit var store: AppStore

    val args: LockDetailFragmentArgs by navArgs()
    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment;
     * lockedRunnable and abortRunnable are posted here and removed by cancelPendingCallbacks.
     */
    private val handler = Handler()
    /**
     * Holds the repeating pulse timer started in the pending branch; starting as EmptyDisposable
     * lets every branch call dispose() before any timer exists.
     */
    private var stateDisposable: Disposable = EmptyDisposable.INSTANCE

    private val lockedRunnable = LockDetailPulseRunnable(this, 1)
    private val abortRunnable = LockDetailPulseRunnable(this, 2)

    /**
     * Stays true until the first beginLayoutTransition call, so the first state rendered snaps
     * into place instead of animating.
     */
    private var firstLayout = true
    private val layoutTransition = AutoTransition().apply {
        duration = LAYOUT_TRANSITION_DURATION
        interpolator = androidx.interpolator.view.animation.FastOutLinearInInterpolator()
        // Ordering 0 is TransitionSet.ORDERING_TOGETHER, so fades and bounds changes run at the
        // same time over the 500 ms duration.
        ordering = 0
    }

    override fun F() {
        // Disposes the pulse timer before clearing the lock state in the store, so no later tick
        // animates the halo.
        stateDisposable.dispose()
        store.dispatch(LockActionClear.instance)
        super.F()
    }

    override fun P() {
        super.P()
        // distinctUntilChanged lets a branch run only when lockDetailState differs from the
        // previous emission; a state type not matched by the when below changes nothing on screen.
        val lockStateObserver = store.state.map { globalState: GlobalState -> globalState.lockDetailState }
            .distinctUntilChanged()
            .subscribe {
                val state = it.state
                when {
                    // Tears down the unlocking UI, disables the button, shrinks it to 0.9 scale
                    // over 100 ms, and hands stopTime to LockDetailEndAction as the end action of
                    // that shrink.
                    state is ItemClickAdapter -> {
                        val stopTime = state.stopTime
                        cancelPendingCallbacks()
                        lockDetail_pulseView.visibility = View.INVISIBLE
                        stateDisposable.dispose()
                        resetArrowProgress()
                        clearButtonListeners()
                        lockDetail_button.setOnClickListener(null)
                        lockDetail_button.isClickable = false
                        val buttonAnimator = lockDetail_button.animate()
                            .setDuration(BUTTON_FLASH_DURATION)
                            .scaleX(BUTTON_FLASH_SCALE)
                            .scaleY(BUTTON_FLASH_SCALE)
                        ExtensionsKt.autoCancel(buttonAnimator, this)
                        buttonAnimator.withEndAction(LockDetailEndAction(this, stopTime, 0))
                    }
                    state is LoopAnimationListener -> {
                        val stopTime = state.stopTime
                        cancelPendingCallbacks()
                        lockDetail_pulseView.visibility = View.INVISIBLE
                        stateDisposable.dispose()
                        val unlockAnimation = lockDetal_arrow_progress
                        // The arc is rebuilt only when none of its animators is running, so a
                        // repeated unlocking emission during a countdown does not restart it.
                        val hasPendingAnimations =
                            unlockAnimation.animators.any { it.isRunning }
                        if (!hasPendingAnimations) {
                            unlockAnimation.cancelAnimations()
                            // Rotation advances by stopTime / 9 degrees over the countdown; for
                            // stopTime 18000 ms that is 2000 degrees.
                            val prop1 = PropertyValuesHolder.ofFloat(
                                "rotation",
                                unlockAnimation.rotationAngle,
                                unlockAnimation.rotationAngle +
                                        (stopTime / ANIMATION_BUTTON_ROTATION_DENOMINATOR)
                            )
                            // The sweep starts at the remaining share of the 30000 ms window and
                            // shrinks to zero: for stopTime 18000, 360 / (30000 / 18000) = 216
                            // degrees.
                            val prop2 = PropertyValuesHolder.ofFloat(
                                "sweep_angle",
                                360 / (ANIMATION_PROGRESS_DURATION / stopTime.toFloat()),
                                0.0f
                            )
                            ValueAnimator().apply {
                                setValues(prop1, prop2)
                                duration = stopTime
                                // The curve accelerates only when less than 3000 ms of the window
                                // has passed: stopTime 28000 gives 30000 - 28000 = 2000 < 3000, so
                                // AccelerateInterpolator; stopTime 18000 gives 12000, so linear.
                                interpolator =
                                    if (ANIMATION_PROGRESS_DURATION - stopTime < ANIMATION_PROGRESS_SLOWDOWN_TIME) {
                                        AccelerateInterpolator(0.7f)
                                    } else {
                                        LinearInterpolator()
                                    }
                                addUpdateListener(ProgressUpdateListener(unlockAnimation, 0))
                                // Added to the arc's animators so the running check above sees it
                                // on the next emission.
                                unlockAnimation.animators.add(this)
                                start()
                            }
                            // Fades the arc back to full opacity over 300 ms when a reset fade has
                            // left it partly hidden.
                            if (unlockAnimation.alpha != 1.0f) {
                                ValueAnimator.ofFloat(unlockAnimation.alpha, 1.0f).apply {
                                    duration = ANIMATION_PROGRESS_FULL_FINAL_FADE
                                    addUpdateListener(ProgressUpdateListener(unlockAnimation, 1))
                                    unlockAnimation.animators.add(this)
                                    start()
                                }
                            }
                        }
                        val animationView = lockDetail_animation
                        val currentAnimationListener = animationView.isAnimating
                        val listenerDisabled =
                            !currentAnimationListener
                        // Starts the animation only when it is not already playing, so it does not
                        // restart on a repeated emission.
                        if (listenerDisabled) {
                            animationView.playAnimation()
                        }
                        // abortRunnable is scheduled 400 ms before the countdown ends; for
                        // stopTime 18000 it runs after 17600 ms.
                        handler.postDelayed(abortRunnable, stopTime - AUTO_ABORT_CLICK_DELAY.toLong())
                        // While unlocking, both the arc and the tap-to-abort label take clicks and
                        // the main button takes none.
                        lockDetal_arrow_progress.setOnClickListener(LockDetailClickListener(this, 0))
                        lockDetail_tapToAbort.setOnClickListener(LockDetailClickListener(this, 1))
                        lockDetail_button.setOnClickListener(null)
                        lockDetail_button.isClickable = false
                        beginLayoutTransition()
                        // Anchors: 3 = top, 4 = bottom; 0 = parent
                        m_2().apply {
                            d(root)
                            e(R.id.lockDetail_animation, 4, R.id.lockDetail_button, 3)
                            c(R.id.lockDetail_button, 4)
                            f(
                                R.id.lockDetail_button, 3, 0, 4,
                                this@LockDetailFragment.r().getDimensionPixelSize(R.dimen.screen_bottom_padding)
                            )
                            i(R.id.lockDetail_tapToAbort).b.a = View.VISIBLE
                            a(root)
                        }
                    }
                    // Locked: resets the arc and animation, shows the locked text in the primary
                    // tint, and schedules lockedRunnable 2000 ms later with the button back at the
                    // bottom and tap-to-abort hidden.
                    state == NoneState.INSTANCE -> {
                        cancelPendingCallbacks()
                        lockDetail_pulseView.visibility = View.INVISIBLE
                        stateDisposable.dispose()
                        resetArrowProgress()
                        clearButtonListeners()
                        lockDetail_button.setOnClickListener(null)
                        lockDetail_button.isClickable = false
                        lockDetail_button
                            .setBackgroundTintList(
                                ContextCompat.getColorStateList(
                                    W(),
                                    R.color.color_primary
                                )
                            )
                        lockDetail_button.setText(R.string.lock_detail_locked)
                        cancelPendingCallbacks()
                        handler.postDelayed(lockedRunnable, LOCKED_STATE_DURATION.toLong())
                        beginLayoutTransition()
                        // Anchors: 3 = top, 4 = bottom; 0 = parent
                        m_2().apply {
                            d(root)
                            c(R.id.lockDetail_button, 3)
                            f(
                                R.id.lockDetail_button, 4, 0, 4,
                                this@LockDetailFragment.r().getDimensionPixelSize(R.dimen.screen_bottom_padding)
                            )
                            i(R.id.lockDetail_tapToAbort).b.a = View.GONE
                            e(R.id.lockDetail_animation, 4, 0, 4)
                            a(root)
                        }
                    }
                    // Pending: the button is clickable with LockDetailClickListener mode 2, reads
                    // press to unlock, and the halo starts pulsing.
                    state == PendingState.INSTANCE -> {
                        cancelPendingCallbacks()
                        resetArrowProgress()
                        clearButtonListeners()
                        lockDetail_button.setOnClickListener(LockDetailClickListener(this, 2))
                        lockDetail_button.setBackgroundTintList(
                            ContextCompat.getColorStateList(
                                W(),
                                R.color.color_primary
                            )
                        )
                        lockDetail_button.setText(R.string.lock_detail_press_to_unlock)
                        beginLayoutTransition()
                        // Anchors: 3 = top, 4 = bottom; 0 = parent
                        m_2().apply {
                            d(root)
                            c(R.id.lockDetail_button, 3)
                            f(
                                R.id.lockDetail_button, 4, 0, 4,
                                this@LockDetailFragment.r().getDimensionPixelSize(R.dimen.screen_bottom_padding)
                            )
                            i(R.id.lockDetail_tapToAbort).b.a = View.GONE
                            e(R.id.lockDetail_animation, 4, 0, 4)
                            a(root)
                        }
                        // Any earlier timer is disposed before the new one is assigned, so only
                        // one pulse timer runs at a time.
                        stateDisposable.dispose()
                        lockDetail_pulseView.visibility = View.VISIBLE
                        val animationEndScale = LOCK_PULSE_ANIM_END_SCALE
                        val animationEndScaleY = LOCK_PULSE_END_SCALE_Y
                        val animationEndAlpha = LOCK_PULSE_END_ALPHA
                        val animationDuration = LOCK_PULSE_ANIM_DURATION_MS.toLong()
                        // First tick after 1 s, then every 2 s; ticks are moved to the main thread
                        // because view animations must start there.
                        stateDisposable = Observable.interval(
                            LOCK_PULSE_INITIAL_DELAY,
                            LOCK_PULSE_REPEAT_DELAY,
                            TimeUnit.SECONDS
                        ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe {
                                // Safe calls cover a tick arriving after the fragment's view, and
                                // with it the synthetic pulse view, is gone; each tick grows the
                                // halo to 1.1 by 1.3 while fading it out over 1000 ms.
                                lockDetail_pulseView?.animate()?.apply {
                                    scaleX(animationEndScale)
                                    scaleY(animationEndScaleY)
                                    alpha(animationEndAlpha)
                                    setDuration(animationDuration)
                                    ExtensionsKt.autoCancel(this, this@LockDetailFragment)
                                    withEndAction(LockDetailPulseRunnable(this@LockDetailFragment, 0))
                                }
                            }
                    }
                }
            }
        disposables += lockStateObserver

        // Keeps only cameras whose lockIdentifier matches this lock, so the pager and placeholder
        // reflect this lock's cameras alone.
        val camerasObserver = store.state.map(
            { globalState: GlobalState -> (globalState.cameras as List<CameraEntity>).filter { it.lockIdentifier == args.lock.identifier } }
        )
            .distinctUntilChanged()
            .subscribe {
                // With no matching camera the container shows the no_camera drawable instead of a
                // pager.
                if (it.isEmpty()) {
                    lockDetail_cameras
                        .background = ContextCompat.getDrawable(
                        W(),
                        R.drawable.no_camera
                    )
                } else {
                    lockDetail_cameras.background = null
                    // The "Cameras" tag lookup adds the pager only once; later changes to the
                    // camera list do not rebuild it or change its selected camera.
                    if (childFragmentManager.findFragmentByTag("Cameras") == null) {
                        val lockId = args.lock.identifier
                        CamerasPagerFragment()
                            .apply {
                                // The pager opens on the first matching camera, with controls
                                // hidden and the lock id passed as branevelId.
                                val selectedCameraId = it.first().identifier
                                val settings = Bundle().apply {
                                    putBoolean("hideControls", true)
                                    putInt("selectedCameraId", selectedCameraId)
                                    putInt("branevelId", lockId)
                                }
                                arguments = settings
                            }
                            .run {
                                val transaction = this@LockDetailFragment.childFragmentManager.beginTransaction()
                                // The pager swap is not put on the back stack, so Back does not
                                // undo it.
                                transaction.disallowAddToBackStack()
                                transaction.replace(R.id.lockDetail_cameras, this, "Cameras")
                                transaction.commit()
                            }
                    }
                }
            }
        disposables += camerasObserver

        // Reacts to each FailedToUnlock effect by dispatching a dialog with the unlock error title
        // and message and no format arguments.
        val unlockErrorObserver = store.scheduledEffects
            .ofType(FailedToUnlock::class.java)
            .subscribe {
                val title = DialogMessageData.ResourceMessageData(R.string.security_unlock_err_title)
                val message = DialogMessageData.ResourceMessageData(R.string.security_unlock_err_message)
                store.dispatch(ShowInfoDialogAction(message, emptyList<Any>(), title, 0))
            }
        disposables += unlockErrorObserver
    }

    override fun R(view: View, savedInstance: Bundle?) {
        super.R(view, savedInstance)
        // Dispatches LockInit with the lock from the navigation args so the store builds
        // lockDetailState for this lock.
        store.dispatch(LockInit(args.lock))
        // Renders the Lottie animation with hardware acceleration.
        lockDetail_animation.setRenderMode(RenderMode.HARDWARE)
        lockDetail_title.animateHeadlineText(args.lock.title, false)
        lockDetail_toolbar.setOnEndIconListener {
            dispatchInitialAction(store)
        }
    }

    override fun getScreenTitleRes(): Int
        = R.string.firebase_lock_detail_fragment

    /**
     * The view with this id under the fragment's view, or null when there is none.
     */
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    /**
     * Each call after the first animates the constraint changes that follow it in the same frame.
     */
    private fun beginLayoutTransition() {
        if (firstLayout) {
            firstLayout = false
        } else {
            TransitionManager.beginDelayedTransition(root, layoutTransition)
        }
    }

    /**
     * Clears the arc and tap-to-abort listeners; the main button's listener is set separately by
     * each state branch.
     */
    private fun clearButtonListeners() {
        lockDetal_arrow_progress.setOnClickListener(null)
        lockDetail_tapToAbort.setOnClickListener(null)
    }

    /**
     * Removes both delayed runnables so a callback scheduled by the previous state cannot run
     * after a new state arrives.
     */
    private fun cancelPendingCallbacks() {
        handler.removeCallbacks(abortRunnable)
        handler.removeCallbacks(lockedRunnable)
    }

    /**
     * Fades the arc out over 300 ms unless it is already hidden, then stops the Lottie animation
     * and rewinds it to the start. This fade is not added to the arc's animators list, so the
     * running check in the unlocking branch does not see it.
     */
    private fun resetArrowProgress() {
        val unlockAnimation = lockDetal_arrow_progress
        if (unlockAnimation.alpha != 0.0f) {
            ValueAnimator.ofFloat(unlockAnimation.alpha, 0.0f).apply {
                duration = ANIMATION_PROGRESS_FULL_FINAL_FADE
                addUpdateListener(ProgressUpdateListener(unlockAnimation, 2))
                addListener(AnimatorCallbacks(unlockAnimation, 0))
                start()
            }
        }
        lockDetail_animation.cancelAnimation()
        lockDetail_animation.setProgress(0.0f)
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val initialState = 0

        /**
         * The full unlock window in milliseconds; the arc's starting sweep is stopTime as a
         * fraction of this.
         */
        private const val ANIMATION_PROGRESS_DURATION = 30000L
        private const val ANIMATION_PROGRESS_FULL_FINAL_FADE = 300L
        private const val ANIMATION_PROGRESS_SLOWDOWN_TIME = 3000L
        private const val ANIMATION_BUTTON_ROTATION_DENOMINATOR = 9.0f

        /**
         * Delay in milliseconds before lockedRunnable runs after the locked state appears.
         */
        private const val LOCKED_STATE_DURATION = 2000

        /**
         * Milliseconds before the end of the countdown at which abortRunnable runs.
         */
        private const val AUTO_ABORT_CLICK_DELAY = 400

        private const val BUTTON_FLASH_SCALE = 0.9f
        private const val BUTTON_FLASH_DURATION = 100L

        /**
         * Pulse timer delays are in seconds, as passed to Observable.interval with
         * TimeUnit.SECONDS.
         */
        private const val LOCK_PULSE_INITIAL_DELAY = 1L
        private const val LOCK_PULSE_REPEAT_DELAY = 2L
        private const val LOCK_PULSE_ANIM_END_SCALE = 1.1f
        private const val LOCK_PULSE_END_SCALE_Y = 1.3f
        private const val LOCK_PULSE_END_ALPHA = 0.0f
        private const val LOCK_PULSE_ANIM_DURATION_MS = 1000

        private const val LAYOUT_TRANSITION_DURATION = 500L
    }
}
