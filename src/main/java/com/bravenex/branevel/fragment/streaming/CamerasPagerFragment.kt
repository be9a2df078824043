/*
 * Shows a swipeable pager of camera pages driven by the app store, with a bottom sheet of camera
 * controls underneath. In onStart three subscriptions on store.state go into disposables. One
 * fills the adapter with the camera list and jumps once to the requested camera. One reflects
 * cameraPagerState onto button activation and the night-vision icon. One shows or hides buttons by
 * the current camera model's features. onViewCreated attaches the adapter, links the tabs and
 * turns each button click into a store dispatch or navigation, and onConfigurationChanged switches
 * between full-screen landscape and the portrait layout.
 */
package com.bravenex.branevel.fragment.streaming

import analytics.HighVideoQualityEvent
import analytics.LowVideoQualityEvent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.bravenex.ipcamapi.data.ICState
import com.bravenex.ipcamapi.data.ICVideoQuality
import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import com.bravenex.branevel.redux.AppStore
import com.bravenex.branevel.redux.GlobalState
import com.bravenex.branevel.redux.NavigateAction
import com.bravenex.branevel.redux.SimpleActions
import app.color.StringHelpers
import com.bravenex.branevel.database.entity.CameraEntity
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_cameras_pager.*

class CamerasPagerFragment : BaseScreenFragment(R.layout.fragment_cameras_pager) {

    companion object {

        const val INITIAL_PAGE = 0
    }

    override fun getScreenTitleRes() = R.string.firebase_cameras_pager_fragment

    @Inject
    lateinit var store: AppStore

    // Arguments read here are hideControls, branevelId and selectedCameraId; they are resolved
    // lazily from the fragment's arguments bundle.
    private val navArgs: CamerasPagerArgs by navArgs()

    private lateinit var adapter: StreamingPagerAdapter

    // Lives on the fragment instance, so after an onStop/onStart cycle or a later camera list
    // change the pager keeps the user's current page instead of jumping back.
    private var initialPageSelected: Boolean = false

    // One AutoTransition is reused for every bottom-sheet visibility change in the model-feature
    // subscription.
    private val bottomSheetCallback = AutoTransition()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created in onCreate so it already exists when onViewCreated sets it on the pager; pages
        // are hosted by the child fragment manager.
        adapter = StreamingPagerAdapter(childFragmentManager, navArgs.hideControls)
    }

    override fun onStart() {
        super.onStart()
        // Subscriptions start in onStart, after onViewCreated, so the adapter and tabs are already
        // attached when the first list arrives.
        store.state
            .map { state -> state.cameras as List<CameraEntity> }
            // Use cameras according to wappelox, if specific wappelox was selected
            .map { cams ->
                if (navArgs.branevelId != -1) {
                    // A branevelId of -1 means no filter; with branevelId 5, only cameras whose
                    // lockIdentifier is 5 are shown.
                    cams.filter { it.lockIdentifier == navArgs.branevelId }
                } else cams
            }
            // Only update if cameras were added or removed
            .distinctUntilChanged()
            .subscribe { cams ->
                // Refresh fragments, because data changed
                adapter.fragments.clear()
                // The list is replaced wholesale so page order always follows the store's order
                // before the adapter is notified.
                adapter.fragments.addAll(cams)
                // Notify PagerAdapter and TabLayout
                adapter.notifyDataSetChanged()
                // Hide TabLayout if only one camera available
                cameras_pager_tabs.isVisible = cams.size >= 2
                // Select one specific page (only once on start)
                if (!initialPageSelected) {
                    // Set even when the first emission is empty, so a later list containing the
                    // selected camera will not trigger the jump.
                    initialPageSelected = true
                    // indexOfFirst yields -1 when selectedCameraId is not in the possibly filtered
                    // list; false switches pages without a scroll animation.
                    cameras_pager.setCurrentItem(
                        cams.indexOfFirst { it.identifier == navArgs.selectedCameraId },
                        false
                    )
                }
            }.let { disposables += it }

        store.state
            .map(GlobalState::cameraPagerState)
            .distinctUntilChanged()
            // Only update UI controls, if necessary
            .subscribe { cameraPagerState ->
                // PTZ/Snapshot/Quality
                cameras_pager_ptz.isActivated = cameraPagerState.ptzActive

                // With no cameraState, quality, alarm, sound and night-vision controls keep
                // whatever state they last showed.
                cameraPagerState.cameraState?.let { stateModel ->
                    // Check state
                    val videoQuality = stateModel.preferredVideoQuality
                    cameras_pager_quality.isActivated =
                        videoQuality == ICVideoQuality.High
                    // Runs on every distinct cameraPagerState, so a change to another field such
                    // as ptzActive tracks the quality event again.
                    if (videoQuality == ICVideoQuality.High) {
                        analyticsManager.track(HighVideoQualityEvent())
                    } else {
                        analyticsManager.track(LowVideoQualityEvent())
                    }

                    cameras_pager_alarm.isActivated = stateModel.outputState == ICState.On

                    // Audio & Nightvision
                    cameras_pager_sound.isActivated = stateModel.audioEnabled
                    // The when covers all four ICState values; Off and Undefined share the plain
                    // icon.
                    cameras_pager_nightvision.setImageResource(
                        when (stateModel.nightVisionState) {
                            ICState.On -> R.drawable.nightvision_tinted
                            ICState.Auto -> R.drawable.day_auto
                            ICState.Off, ICState.Undefined -> R.drawable.nightvision
                        }
                    )
                }
            }.let { disposables += it }

        // Hide unneeded button depending on camera model feature support
        store.state.map(GlobalState::cameraPagerState)
            .distinctUntilChanged { state -> state.cameraState?.cameraModel }
            .subscribe { cameraPagerState ->
                val cameraModel = cameraPagerState.cameraState?.cameraModel
                // Started before the visibility changes below so the bottom sheet animates the
                // buttons appearing and disappearing.
                TransitionManager.beginDelayedTransition(cameras_pager_bottom_sheet, bottomSheetCallback)

                // A null model hides every button. Help, snapshot and quality need only a model,
                // the rest also need a feature; a model with zooming false and movement true still
                // shows PTZ.
                cameras_pager_help.isVisible = cameraModel != null
                cameras_pager_snapshot.isVisible = cameraModel != null
                cameras_pager_quality.isVisible = cameraModel != null
                cameras_pager_ptz.isVisible =
                    cameraModel != null && (cameraModel.zooming || cameraModel.movement)
                cameras_pager_tour.isVisible =
                    cameraModel != null && (cameraModel.tours || cameraModel.presets)
                cameras_pager_sound.isVisible =
                    cameraModel != null && cameraModel.audio
                cameras_pager_records.isVisible =
                    cameraModel != null && (cameraModel.records || cameraModel.images)
                cameras_pager_alarm.isVisible =
                    cameraModel != null && cameraModel.output
                cameras_pager_nightvision.isVisible =
                    cameraModel != null && cameraModel.nightVision
            }
            .let { disposables += it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adapter
        cameras_pager.adapter = adapter
        // Link TabLayout and ViewPager
        cameras_pager_tabs.setupWithViewPager(cameras_pager)

        // Clicks only dispatch to the store; the resulting state reaches the buttons through the
        // onStart subscriptions.
        cameras_pager_quality.setOnClickListener {
            store.dispatch(SimpleActions.Cancel)
        }

        cameras_pager_snapshot.setOnClickListener {
            store.dispatch(SimpleActions.Stop)
        }

        cameras_pager_alarm.setOnClickListener {
            store.dispatch(SimpleActions.Idle)
        }

        cameras_pager_ptz.setOnClickListener {
            store.dispatch(SimpleActions.Dismiss)
        }

        cameras_pager_tour.setOnClickListener {
            // The tour list is opened for the camera at the pager's current index in
            // adapter.fragments.
            store.dispatch(NavigateAction(
                CamerasPagerFragmentDirections
                    .actionCamerasPagerFragmentToTourListBottomSheet(
                        cameraId = (adapter.fragments[cameras_pager.currentItem] as CameraEntity).identifier
                    )
            ))
        }

        cameras_pager_nightvision.setOnClickListener {
            store.dispatch(SimpleActions.Refresh)
        }

        cameras_pager_records.setOnClickListener {
            // The history container gets the current camera entity plus a null and a false
            // argument.
            store.dispatch(NavigateAction(CamerasPagerFragmentDirections.actionCamerasPagerFragmentToHistoryContainer(adapter.fragments[cameras_pager.currentItem] as CameraEntity, null, false)))
        }

        cameras_pager_sound.setOnClickListener {
            store.dispatch(SimpleActions.Logout)
        }

        cameras_pager_help.setOnClickListener {
            // Help clicks are delegated to CamerasClickListener built with this fragment and 8.
            CamerasClickListener(this, 8).onClick(it)
        }

        // Update visibilities
        cameras_pager_bottom_sheet.isGone = navArgs.hideControls
        // hideControls removes both the toolbar and the bottom sheet for the whole screen.
        share_access_toolbar.isGone = navArgs.hideControls
        // Remove margin beneath pager, if hidden controls
        if (navArgs.hideControls) {
            // Reassigning layoutParams makes the pager lay out again with the zero margin.
            with(cameras_pager.layoutParams as LinearLayout.LayoutParams) {
                bottomMargin = 0
                cameras_pager.layoutParams = this
            }
        }
        // Handle back button event
        share_access_toolbar.setOnBackListener { StringHelpers.dispatchInitialAction(store) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun clearViewCache() {
    }

    // In landscape the toolbar and controls are hidden and the pager fills the screen without a
    // bottom margin. Portrait restores both, unless the controls were hidden by argument.
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        // hideControls keeps both hidden even when rotating back to portrait.
        share_access_toolbar.isGone = isLandscape || navArgs.hideControls
        cameras_pager_bottom_sheet.isGone = isLandscape || navArgs.hideControls
        // Without fitsSystemWindows in landscape the pager can extend under the system bars.
        cameras_pager_root.fitsSystemWindows = !isLandscape
        with(cameras_pager.layoutParams as LinearLayout.LayoutParams) {
            // Portrait with visible controls restores the dimension margin that leaves room for
            // the bottom sheet.
            bottomMargin =
                if (isLandscape || navArgs.hideControls) 0 else resources.getDimensionPixelSize(R.dimen.cameras_pager_bottom_margin)
            cameras_pager.layoutParams = this
        }
        // Landscape hides the status bar; portrait lays content out behind it with stable insets
        // and light status bar icons.
        activity?.window?.decorView?.systemUiVisibility = when {
            isLandscape -> View.SYSTEM_UI_FLAG_FULLSCREEN
            else -> View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }
}
