/*
 * Shows a camera's recorded video history: a horizontal strip of days, a timeline of records and
 * an RTSP stream view for playback. The fragment never changes its own state directly; it
 * dispatches actions to the injected AppStore and redraws from store.state subscriptions opened in
 * onStart. One-shot store.scheduledEffects start or stop the stream and open error dialogs.
 * onCreate picks the day to show, onViewCreated requests records and a snapshot for the camera,
 * and onStop dispatches SelectActionDefault and stops the stream before the view goes away.
 */
package com.bravenex.branevel.fragment.history.video

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.commit
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper

import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import com.bravenex.branevel.dialog.ListDialog
import com.bravenex.branevel.dto.HistoryDay
import com.bravenex.branevel.fragment.add.MixedItemAdapter
import com.bravenex.branevel.fragment.history.HistoryFragmentsContainer
import com.bravenex.branevel.redux.AppStore
import com.bravenex.branevel.redux.GetRecords
import com.bravenex.branevel.redux.LoadSnapshot
import com.bravenex.branevel.redux.PlayRecord
import com.bravenex.branevel.redux.RecordsDownloadFailed
import com.bravenex.branevel.redux.RecordsDownloadRetry
import com.bravenex.branevel.redux.SelectActionDefault
import com.bravenex.branevel.redux.SelectDay2 as SelectDay
import com.bravenex.branevel.redux.SelectZoom
import com.bravenex.branevel.redux.Start
import com.bravenex.branevel.widget.AbusVideoTimeline
import com.bravenex.branevel.widget.TimelineView
import com.alexvasilkov.gestures.views.GestureFrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop

import app.color.StringHelpers.dispatchInitialAction
import app.menu.MenuListAdapter

import de.bravenex.styles.widget.AbusHeader
import de.bravenex.styles.widget.AbusToolbar

import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.Fade

import io.reactivex.internal.operators.observable.z0
import io.reactivex.rxkotlin.plusAssign

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import dagger.android.support.AndroidSupportInjection
import jp.wasabeef.glide.transformations.BlurTransformation

import lt.priretor.rtspclient.StreamInfo
import lt.priretor.rtspclient.StreamView

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * Screen fragment whose layout must contain every view id looked up below, because
 * requireView().findViewById is called without null checks for most of them.
 */
class CameraVideoHistoryFragment: BaseScreenFragment(R.layout.fragment_camera_history_video) {
    companion object {
        const val DAYS_ADAPTER_POSITION_UNSET = 0
    }

    private val navArgs: CameraVideoHistoryFragmentArgs by navArgs()
    /**
     * Public read-only access to the navigation arguments, which are otherwise private to this
     * class.
     */
    val args: CameraVideoHistoryFragmentArgs
        get() = this.navArgs

    @Inject lateinit var store: AppStore
    /**
     * Day items are shown through a mixed adapter; a tap calls onDayClick with the tapped day and
     * its adapter position.
     */
    private val daysAdapter = MixedItemAdapter(::onDayClick)
    /**
     * Used only to measure how far a tapped day is from its snapped position; it is never attached
     * to the RecyclerView.
     */
    private val daysSnapHelper = LinearSnapHelper()

    private lateinit var daysLayoutManager: LinearLayoutManager

    /**
     * Returns the none_default animation for every fragment transaction except when this fragment
     * is being removed, where null leaves the animation choice to the framework.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (!isRemoving) {
            return AnimationUtils.loadAnimation(context, R.anim.none_default)
        } else {
            return null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before store is read below, or the lateinit property throws.
        AndroidSupportInjection.inject(this)

        // Horizontal and reversed, so adapter position 0 is laid out at the right edge and higher
        // positions extend to the left.
        daysLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, true)

        // With an instant in the arguments, that instant is turned into a date in the device's
        // time zone and selected as a new HistoryDay with all three flags false. Otherwise the day
        // already selected in the store is dispatched again.
        if (args.instant != null) {
            val day = LocalDateTime.ofInstant(args.instant!!, ZoneId.systemDefault()).toLocalDate().let {
                HistoryDay(false, false, false, it)
            }
            store.dispatch(SelectDay(day, null))
        } else {
            val stateSubject = store.stateSubject
            // The fallback branch needs an existing state to read the selected day from, so an
            // empty state subject fails fast here instead of at the `!!` below.
            if (!stateSubject.hasValue()) {
                throw IllegalStateException("Store does not have any state yet, probably it is not yet initialized")
            }
            val day = stateSubject.value!!.videoHistoryState.selectedDay
            store.dispatch(SelectDay(day, null))
        }
    }

    override fun getScreenTitleRes() = R.string.firebase_camera_video_history_fragment

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape hides the toolbar, header and bottom controls, switches to fullscreen and
        // drops the bottom margin so the stream fills the screen. Portrait restores all of these.
        val isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE

        requireView().findViewById<AbusToolbar>(R.id.camera_history_video_toolbar).visibility =
            if (isLandscape) View.GONE else View.VISIBLE
        requireView().findViewById<AbusHeader>(R.id.camera_history_video_header).visibility =
            if (isLandscape) View.GONE else View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.camera_history_video_bottom_controls).visibility =
            if (isLandscape) View.GONE else View.VISIBLE

        val decorView = activity?.window?.decorView
        if (isLandscape) {
            decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        } else {
            decorView?.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }

        // Window insets are honoured only in portrait, so in landscape the content draws under the
        // hidden system bars.
        requireView().findViewById<CoordinatorLayout>(R.id.camera_history_video_root).fitsSystemWindows =
            !isLandscape
        // Guideline end is the stream_margin_bottom dimension in portrait and 0 in landscape.
        val margin =
            if (!isLandscape) resources.getDimensionPixelSize(R.dimen.video_history_stream_margin_bottom)
            else 0
        requireView().findViewById<Guideline>(R.id.camera_history_video_guide)
            .setGuidelineEnd(margin)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AbusHeader>(R.id.camera_history_video_header).apply {
            animateHeadlineText(args.cameraEntity.title, false)
            // Only works when the parent is a HistoryFragmentsContainer; it swaps the container's
            // content for its image history fragment, tagged "imageHistoryFrag". With any other
            // parent the click does nothing.
            onIconClick = {
                (parentFragment as? HistoryFragmentsContainer)?.let { host ->
                    host.childFragmentManager.commit {
                        replace(
                            R.id.history_container_root,
                            host.imageFrag,
                            "imageHistoryFrag"
                        )
                    }
                }
            }
        }

        requireView().findViewById<LinearLayout>(R.id.camera_history_video_bottom_controls)
            .clipToOutline =
            true

        requireView().findViewById<RecyclerView>(R.id.camera_history_video_days_list).apply {
            setHasFixedSize(true)
            layoutManager = daysLayoutManager
            adapter = daysAdapter
            // No item animator, so resubmitting the day list on every selection change redraws
            // rows without change animations.
            itemAnimator = null
        }

        requireView().findViewById<StreamView>(R.id.camera_history_video_stream_view)
            ?.setStoppedAlpha(0.7F)

        // Pinch zoom on the stream is capped at four times.
        requireView().findViewById<GestureFrameLayout>(R.id.camera_history_video_stream_layout)
            ?.controller?.settings?.setMaxZoom(4F)
        requireView().findViewById<GestureFrameLayout>(R.id.camera_history_video_stream_layout)
            ?.controller?.setOnGesturesListener(CameraVideoHistoryFragmentRef(this))


        requireView().findViewById<AppCompatImageView>(R.id.camera_history_video_play)
            .setOnClickListener(RecordButtonClickListener(this))

        // Both requests go to the store; their results reach the screen through the state
        // subscriptions set up in onStart.
        store.dispatch(GetRecords(args.cameraEntity))
        store.dispatch(LoadSnapshot(args.cameraEntity))

        requireView().findViewById<AbusToolbar>(R.id.camera_history_video_toolbar)
            .setOnBackListener {
                // Back from the toolbar only dispatches the initial action to the store; no
                // fragment transaction happens here.
                dispatchInitialAction(store)
            }
    }

    override fun onStart() {
        super.onStart()

        requireView().findViewById<StreamView>(R.id.camera_history_video_stream_view).apply {
            // Two separate PlayerStateListener instances are attached, one for player state and
            // one for elapsed time; onStop sets both back to null.
            setOnStateChangedListener(PlayerStateListener(this@CameraVideoHistoryFragment))
            setElapsedTimeListener(PlayerStateListener(this@CameraVideoHistoryFragment))
        }

        // Only non-null snapshots pass. Each one is drawn as the stream background, blurred with
        // radius 15 and sampling 2, center-cropped and cross-faded, with the source data cached on
        // disk.
        disposables += z0(
            store.state
                .map { it.videoHistoryState }
                .filter { it.snapshot != null }
                .map { it.snapshot!! }
        )
            .subscribe {
                Glide.with(requireView().findViewById<AppCompatImageView>(R.id.camera_history_video_stream_background))
                    .asBitmap()
                    .load(it)
                    .transform(
                        BlurTransformation(15, 2),
                        CenterCrop()
                    )
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(requireView().findViewById<AppCompatImageView>(R.id.camera_history_video_stream_background))
            }

        disposables += store.state
            .map { it.videoHistoryState.loading }
            .distinctUntilChanged()
            .subscribe {
                requireView().findViewById<ProgressBar>(R.id.camera_history_video_progress).visibility =
                    if (it) View.VISIBLE else View.GONE
            }

        disposables += store.state
            .map { it.videoHistoryState.days }
            .distinctUntilChanged()
            .subscribe {
                // The adapter takes mixed item types, so the list of days is passed as List<Any>.
                daysAdapter.submitList(it as List<Any>)
            }

        disposables += z0(
            store.state
                .map {
                    // indexOfFirst yields -1 when no day is selected. The 100 ms debounce
                    // collapses bursts of state changes into one scroll.
                    it.videoHistoryState.days.indexOfFirst { day -> day.isSelected }
                }
                .debounce(100, TimeUnit.MILLISECONDS)
        )
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe {
                // The offset centres the selected day. For example, a 1080 px wide list and a 120
                // px item give 540 - 60 = 480 px.
                daysLayoutManager.scrollToPositionWithOffset(
                    it,
                    daysLayoutManager.width / 2 - resources.getDimensionPixelSize(R.dimen.history_day_item_size) / 2
                )
            }

        disposables += store.state
            .map {
                it.videoHistoryState.records
            }
            .distinctUntilChanged()
            .subscribe {
                requireView().findViewById<AbusVideoTimeline>(R.id.camera_history_video_timeline)
                    .setRecords(it)
            }

        // The key is a list of four values, so this block runs only when record emptiness,
        // loading, paused or showPlayer changes. Other changes to the records list skip it.
        disposables += store.state
            .map { it.videoHistoryState }
            .distinctUntilChanged { state ->
                listOf(
                    state.records.isEmpty(),
                    state.loading,
                    state.paused,
                    state.showPlayer
                )
            }
            .subscribe { state ->
                val transition: Transition = Fade()
                transition.addTarget(requireView().findViewById<AppCompatTextView>(R.id.camera_history_video_empty))
                transition.addTarget(requireView().findViewById<AppCompatImageView>(R.id.camera_history_video_play))
                transition.addTarget(requireView().findViewById<GestureFrameLayout>(R.id.camera_history_video_stream_layout))
                transition.addTarget(requireView().findViewById<AppCompatImageView>(R.id.camera_history_video_stream_background))
                // The delayed transition has to begin before the visibility changes below, so that
                // the four targeted views fade; the timeline is not a target and appears or
                // disappears without fading.
                TransitionManager.beginDelayedTransition(
                    requireView().findViewById<CoordinatorLayout>(R.id.camera_history_video_root),
                    transition
                )

                val showStream = state.showPlayer

                // The empty message shows only when loading has finished and no records came back.
                // A list that is empty while still loading keeps it hidden.
                requireView().findViewById<AppCompatTextView>(R.id.camera_history_video_empty).visibility =
                    if (state.records.isEmpty() && !state.loading) View.VISIBLE else View.GONE
                requireView().findViewById<AppCompatImageView>(R.id.camera_history_video_play).visibility =
                    if (state.paused) View.VISIBLE else View.GONE
                requireView().findViewById<GestureFrameLayout>(R.id.camera_history_video_stream_layout).visibility =
                    if (showStream) View.VISIBLE else View.GONE
                requireView().findViewById<AbusVideoTimeline>(R.id.camera_history_video_timeline).visibility =
                    if (showStream) View.VISIBLE else View.GONE
                requireView().findViewById<AppCompatImageView>(R.id.camera_history_video_stream_background).visibility =
                    if (showStream) View.VISIBLE else View.GONE
            }

        // Picking a record on the timeline asks the store to play it for this camera.
        disposables += requireView().findViewById<AbusVideoTimeline>(R.id.camera_history_video_timeline)
            .onRecordSelected
            .subscribe {
                store.dispatch(PlayRecord(args.cameraEntity, it))
            }

        disposables += requireView().findViewById<AbusVideoTimeline>(R.id.camera_history_video_timeline)
            .onTimelineTouched
            .subscribe {
                // Touching the timeline resets to the default action, which also stops the stream
                // through the effect subscription below.
                store.dispatch(SelectActionDefault.instance)
            }

        disposables += requireView().findViewById<AbusVideoTimeline>(R.id.camera_history_video_timeline)
            .onSelectNewDay
            .subscribe {
                // Order matters: playback is reset first, then the day coming from the timeline is
                // selected (passed as the second argument with a null HistoryDay), then records
                // for the new day are fetched.
                store.dispatch(SelectActionDefault.instance)
                store.dispatch(SelectDay(null, it))
                store.dispatch(GetRecords(args.cameraEntity))
            }

        disposables += store.scheduledEffects
            .ofType(Start::class.java)
            .map { it.url }
            .subscribe {
                // The stream info is built from the address, credentials and start and end times
                // of the URL in the Start effect, and the stream is started right away.
                val streamInfo = StreamInfo(
                    it.address,
                    it.username,
                    it.password,
                    false,
                    it.starTime,
                    it.endTime
                )

                requireView().findViewById<StreamView>(R.id.camera_history_video_stream_view).apply {
                    setStreamInfo(
                        streamInfo
                    )
                    start()
                }
            }

        disposables += store.scheduledEffects
            .ofType(SelectActionDefault::class.java)
            .subscribe {
                // Every SelectActionDefault effect stops the stream, whether it came from onStop,
                // a day tap or a timeline event.
                requireView().findViewById<StreamView>(R.id.camera_history_video_stream_view)
                    .stop()
            }

        disposables += store.scheduledEffects
            .ofType(RecordsDownloadFailed::class.java)
            .subscribe {
                sa.a_2(requireActivity()).apply {
                    z(R.string.history_error)
                    v(R.string.history_error_load)
                    // This dialog and the one below differ in their message and in the first
                    // argument of TimelineDialogClickListener, 0 here and 1 for
                    // RecordsDownloadRetry, which tells the retry handler which failure it is
                    // handling.
                    x(R.string.common_retry, TimelineDialogClickListener(0, this@CameraVideoHistoryFragment))
                    w(R.string.common_cancel, null)
                }.q()
            }

        disposables += store.scheduledEffects
            .ofType(RecordsDownloadRetry::class.java)
            .subscribe {
                sa.a_2(requireActivity()).apply {
                    z(R.string.history_error)
                    v(R.string.history_error_video)
                    x(R.string.common_retry, TimelineDialogClickListener(1, this@CameraVideoHistoryFragment))
                    w(R.string.common_cancel, null)
                }.q()
            }

        disposables += store.state
            .map { it.videoHistoryState }
            .map { it.zoom }
            .distinctUntilChanged()
            .subscribe { zoom ->
                val zoomRes = when (zoom) {
                    TimelineView.TimelineZoom.Minutes -> {
                        R.string.zoom_sheet_minutes
                    }
                    TimelineView.TimelineZoom.Hours -> {
                        R.string.zoom_sheet_hours
                    }
                    TimelineView.TimelineZoom.Days -> {
                        R.string.zoom_sheet_days
                    }
                }

                requireView()
                    .findViewById<AbusVideoTimeline>(R.id.camera_history_video_timeline)
                    .apply {
                        // The click handler is replaced on every zoom change so that the dialog
                        // marks the current zoom. For example, Hours preselects index 1 of the
                        // three-item list.
                        onZoomClicked = {
                            val zooms = listOf(
                                R.string.zoom_sheet_minutes,
                                R.string.zoom_sheet_hours,
                                R.string.zoom_sheet_days
                            )

                            showDialogIfNotShown(
                                ListDialog().apply {
                                    // Any id other than minutes or hours falls through to Days.
                                    onSelected = { id ->
                                        val newZoom = when (id) {
                                            R.string.zoom_sheet_minutes -> {
                                                TimelineView.TimelineZoom.Minutes
                                            }
                                            R.string.zoom_sheet_hours -> {
                                                TimelineView.TimelineZoom.Hours
                                            }
                                            else -> {
                                                TimelineView.TimelineZoom.Days
                                            }
                                        }

                                        store.dispatch(SelectZoom(newZoom))
                                    }
                                    titleData = null
                                    adapter = MenuListAdapter(zooms, zooms.indexOf(zoomRes))
                                },
                                "Zoom"
                            )
                        }

                        // The timeline's own zoom is kept in line with the store value each time
                        // it changes.
                        setZoom(zoom)
                    }
            }
    }

    override fun onStop() {
        // Resetting to the default action first also emits the stop effect while the subscriptions
        // are still active.
        store.dispatch(SelectActionDefault.instance)

        requireView().findViewById<StreamView>(R.id.camera_history_video_stream_view).apply {
            // Listeners are cleared before the stream is stopped, so stopping it triggers no
            // callbacks into this fragment.
            setOnStateChangedListener(null)
            setElapsedTimeListener(null)
        }

        super.onStop()

        // The stream is also stopped directly, so it stops whether or not the dispatched effect
        // reached a subscriber.
        requireView().findViewById<StreamView>(R.id.camera_history_video_stream_view)?.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private fun onDayClick(day: HistoryDay, position: Int) {
        // Same order as for a timeline day change: reset playback, select the tapped day, then
        // fetch its records.
        store.dispatch(SelectActionDefault.instance)
        store.dispatch(SelectDay(day, null))
        store.dispatch(GetRecords(args.cameraEntity))

        // Only a day whose view is currently laid out is scrolled here. For one off screen,
        // findViewByPosition returns null and centring is left to the debounced scroll in onStart.
        daysLayoutManager.findViewByPosition(position)?.let { view ->
            val snapDistance = daysSnapHelper.calculateDistanceToFinalSnap(daysLayoutManager, view)!!

            // A zero distance in both axes means the day is already snapped, so no smooth scroll
            // is started.
            if (snapDistance[0] != 0 || snapDistance[1] != 0) {
                requireView().findViewById<RecyclerView>(R.id.camera_history_video_days_list)?.smoothScrollBy(snapDistance[0], snapDistance[1])
            }
        }
    }
}
