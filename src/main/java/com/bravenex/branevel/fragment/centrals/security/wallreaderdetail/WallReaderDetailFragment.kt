/*
 * Shows the detail screen for the single lock passed in the navigation arguments. It dispatches
 * Init with that lock when the view is created, then subscribes in onStart to the store's state
 * and effect streams. Those subscriptions switch the reader between a closed look and an opened
 * look, fade a loading spinner, embed a camera pager for cameras tied to the lock, and turn
 * FailedToUnlock2 effects into an error dialog action. The subscriptions call requireView, so they
 * rely on the view already existing, which holds because onViewCreated runs before onStart.
 * onCreate must load the pulse animation before showClosedState can use it.
 */
package com.bravenex.branevel.fragment.centrals.security.wallreaderdetail

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.color.StringHelpers.dispatchInitialAction
import com.bravenex.branevel.R
import com.bravenex.branevel.database.entity.CameraEntity
import com.bravenex.branevel.fragment.centrals.security.wallreaderdetail.WallReaderOpenState as AskPinUseCase
import com.bravenex.branevel.base.BaseScreenFragment
import com.bravenex.branevel.dto.DialogMessageData
import com.bravenex.branevel.fragment.streaming.CamerasPagerFragment
import com.bravenex.branevel.redux.AppStore
import com.bravenex.branevel.redux.DialogAction
import com.bravenex.branevel.redux.FailedToUnlock2
import com.bravenex.branevel.redux.Init
import com.bravenex.branevel.redux.ShowWallReader
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import de.bravenex.styles.widget.AbusHeader
import de.bravenex.styles.widget.AbusToolbar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WallReaderDetailFragment : BaseScreenFragment(R.layout.fragment_wall_reader_detail) {

    /**
     * Must be assigned before onViewCreated, because Init is dispatched there and onDestroy
     * dispatches again.
     */
    lateinit var store: AppStore

    val navArgs by navArgs<WallReaderDetailFragmentArgs>()

    /**
     * Loaded once in onCreate. Each time showClosedState runs, it restarts this same instance on
     * the pulse view.
     */
    private lateinit var pulseAnimation: Animation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pulseAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.pulse_button)
    }

    override fun onDestroy() {
        // Dispatched before super.onDestroy, so the store hears about it whenever this fragment is
        // destroyed, not only when the user navigates back.
        store.dispatch(ShowWallReader.instance)

        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // The key is a one-element list holding only wallReaderState, so an emission passes only
        // when that state differs by equals. Changes to isLoading alone do not redraw the reader.
        disposables.add(
            store.state
                .map { it.wallReaderDetailState }
                .distinctUntilChanged { state -> listOf(state.wallReaderState) }
                .subscribe { wallReaderDetailState ->
                    val wallReaderState = wallReaderDetailState.wallReaderState
                    // An EMPTY state shows the closed look, which also restarts the pulse
                    // animation.
                    if (wallReaderState == WallReaderNoLockState.EMPTY) {
                        showClosedState()
                    } else if (wallReaderState is AskPinUseCase) {
                        // Runs on the view lifecycle scope so the timed reset below can suspend
                        // without blocking the subscription.
                        viewLifecycleOwner.lifecycleScope.launch {
                            // Stops the pulse while the reader shows as opened.
                            requireView().findViewById<View>(R.id.wall_reader_pulse_animation).clearAnimation()

                            Glide.with(this@WallReaderDetailFragment)
                                .load(R.drawable.wallreader_on)
                                .into(requireView().findViewById<AppCompatImageView>(R.id.wall_reader_image))

                            // Hides the open button and shows the opened button so the two are
                            // never visible together; showClosedState swaps them back.
                            requireView().findViewById<MaterialButton>(R.id.wall_reader_open_btn).isVisible = false
                            requireView().findViewById<MaterialButton>(R.id.wall_reader_opened_btn).isVisible = true

                            // Keeps the opened look for the state's timeout, then returns to the
                            // closed look. The coroutine is cancelled with the view's
                            // lifecycle, so a pending reset is dropped when the view is destroyed.
                            delay(wallReaderState.timeout)

                            showClosedState()
                        }
                    }
                }
        )

        // A separate stream keyed only on isLoading, so the spinner reacts independently of the
        // reader state.
        disposables.add(
            store.state
                .map { it.wallReaderDetailState }
                .distinctUntilChanged { state -> listOf(state.isLoading) }
                .subscribe { wallReaderDetailState ->
                    // Show/Hide loading spinner
                    requireView().findViewById<ProgressBar>(R.id.wall_reader_progress).apply {
                        // Fades opacity instead of toggling visibility. The spinner stays in the
                        // layout, fully transparent at alpha 0.
                        animate()
                            .alpha(if (wallReaderDetailState.isLoading) 1f else 0f)
                            .start()
                    }
                }
        )

        // Compares whole filtered lists, so this block runs again only when the set of cameras
        // matched to the lock changes.
        disposables.add(
            store
                .state
                .map { appState ->
                    (appState.cameras as List<CameraEntity>).filter {
                        // Example: if the lock identifier is 7 and the cameras have lockIdentifier
                        // 7, 3 and 7, the list holds the two cameras with 7, and the first of them
                        // becomes the selected camera.
                        it.lockIdentifier == navArgs.lock.identifier
                    }
                }
                .distinctUntilChanged()
                .subscribe { cameras ->
                    if (cameras.isEmpty()) {
                        // no camera attached to lock, show camera placeholder
                        requireView().findViewById<FrameLayout>(R.id.wall_reader_cameras).background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.no_camera)
                    } else {
                        // hide camera placeholder
                        requireView().findViewById<FrameLayout>(R.id.wall_reader_cameras).background = null
                        // camera or cameras attached to the lock, show camera fragment
                        if (childFragmentManager.findFragmentByTag(CAMERA_FRAGMENT_TAG) == null) {
                            val branevelId = navArgs.lock.identifier
                            val cameraFragment = CamerasPagerFragment().apply {
                                arguments = Bundle().apply {
                                    putBoolean("hideControls", true)
                                    // The first matched camera is preselected. The non-empty
                                    // branch guarantees first() has an element.
                                    putInt("selectedCameraId", cameras.first().identifier)
                                    // Passes the lock identifier under the key branevelId.
                                    putInt("branevelId", branevelId)
                                }
                            }
                            // The tag check above means the pager is added only once, even if the
                            // camera list changes later. commitAllowingStateLoss lets the commit
                            // go through even if the fragment state has already been saved.
                            childFragmentManager.beginTransaction()
                                .setReorderingAllowed(true)
                                .replace(R.id.wall_reader_cameras, cameraFragment, CAMERA_FRAGMENT_TAG)
                                .commitAllowingStateLoss()
                        }
                    }
                }
        )

        disposables.add(
            store.scheduledEffects
                .ofType(FailedToUnlock2::class.java)
                .subscribe {
                    // Each FailedToUnlock2 effect becomes a DialogAction carrying the wall reader
                    // error string.
                    store.dispatch(
                        DialogAction(
                            DialogMessageData.ResourceMessageData(R.string.wall_reader_error_message)
                        )
                    )
                }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands the navigated lock to the store. The state subscriptions in onStart then react to
        // whatever the store derives from it.
        store.dispatch(Init(navArgs.lock))

        // The false argument is passed through to animateHeadlineText together with the lock
        // title.
        requireView().findViewById<AbusHeader>(R.id.wall_reader_title).animateHeadlineText(
            navArgs.lock.title,
            false,
        )

        requireView().findViewById<AbusToolbar>(R.id.wall_reader_toolbar).setOnEndIconListener {
            // The toolbar's end icon hands the store to dispatchInitialAction.
            dispatchInitialAction(store)
        }

        requireView().findViewById<MaterialButton>(R.id.wall_reader_opened_btn).setOnClickListener(
            WallReaderDetailNoOpClickListener()
        )

        // The listener receives this fragment as its argument.
        requireView().findViewById<MaterialButton>(R.id.wall_reader_open_btn).setOnClickListener(
            WallReaderDetailClickListener(this)
        )
    }

    /**
     * Restores the closed look: restarts the pulse, loads the off image, and shows the open button
     * instead of the opened one. It is called both for EMPTY and after an open state's timeout.
     */
    private fun showClosedState() {
        requireView().findViewById<View>(R.id.wall_reader_pulse_animation).startAnimation(pulseAnimation)

        Glide.with(this)
            .load(R.drawable.wallreader_off)
            .into(requireView().findViewById<AppCompatImageView>(R.id.wall_reader_image))

        requireView().findViewById<MaterialButton>(R.id.wall_reader_open_btn).isVisible = true
        requireView().findViewById<MaterialButton>(R.id.wall_reader_opened_btn).isVisible = false
    }

    override fun getScreenTitleRes(): Int {
        return R.string.firebase_wall_reader_detail_fragment
    }

    companion object {
        /**
         * Tag used to find an already attached camera pager, so it is not added a second time.
         */
        private const val CAMERA_FRAGMENT_TAG = "Cameras"

        const val DEFAULT_INDEX = 0
    }
}
