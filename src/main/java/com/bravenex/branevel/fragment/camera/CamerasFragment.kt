/*
 * Shows the cameras as a two-column grid that is driven by the store's state stream. onViewCreated
 * sets up the list and a pulsing animator for the skeleton. onStart dispatches CameraListAction
 * and subscribes three times: state feeds the adapter, state switches the skeleton and error
 * views, and CamerasUpdated effects react to an empty camera list. onStop dispatches DismissAction
 * and stops the pulse. Clicks on grid items become NavigateAction or RetryCamera dispatches.
 */
package com.bravenex.branevel.fragment.camera

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bravenex.branevel.MainActivity
import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import com.bravenex.branevel.redux.AppStore
import com.bravenex.branevel.redux.CameraListAction
import com.bravenex.branevel.redux.CamerasUpdated
import com.bravenex.branevel.redux.DismissAction
import com.bravenex.branevel.redux.GlobalState
import com.bravenex.branevel.redux.NavigateAction
import com.bravenex.branevel.redux.RetryCamera
import io.reactivex.rxkotlin.plusAssign
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.transition.TransitionManager
import androidx.transition.AutoTransition
import kotlinx.android.synthetic.main.fragment_cameras.*
import sa.a_2

class CamerasFragment : BaseScreenFragment(R.layout.fragment_cameras) {
    /**
     * Assigned outside this class, and it must be set before onStart, or the first dispatch throws
     * UninitializedPropertyAccessException.
     */
    lateinit var store: AppStore



    /**
     * Both callbacks cast the clicked item to CameraGridItem, so an item of any other type throws
     * ClassCastException.
     */
    private val camerasAdapter = CameraAdapter({ onCameraClick(it as CameraGridItem) }, { onRetryClick(it as CameraGridItem) }, 0)
    /**
     * Created in onViewCreated and used by onStart and onStop, which relies on the view existing
     * before the fragment starts.
     */
    private lateinit var alphaAnimation: ObjectAnimator
    /**
     * Targeting only the skeleton and error views keeps the delayed transition from animating the
     * grid.
     */
    private val errorVisibilityIds = AutoTransition().apply {
        addTarget(R.id.cameras_skeleton)
        addTarget(R.id.cameras_error)
    }

    override fun onDestroyView() {
        // The adapter is a field that outlives the view, so detaching it drops the old
        // RecyclerView's link to it.
        cameras_list.adapter = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // Dispatched on every start, so the list is requested again each time the screen becomes
        // visible.
        this.store.dispatch(CameraListAction.INSTANCE)
        val state = this.store.state

        val camerasListSubscription = state
            .map {
                // Lists are compared with equals, so submitList runs only when the items actually
                // change.
                return@map it.camerasGridState.items
            }
            .distinctUntilChanged()
            .subscribe { camerasAdapter.submitList(it) }

        disposables += camerasListSubscription

        // only react when the login failure flag or the number of items changes
        val visibilityUpdateSub = state
            .distinctUntilChanged { it: GlobalState ->
                Pair(it.camerasGridState.failedToLogin, it.camerasGridState.items.size)
            }
            .subscribe {
                // This has to run before the visibility changes so the transition can capture the
                // earlier layout.
                TransitionManager.beginDelayedTransition(this.cameras_root, this.errorVisibilityIds)
                cameras_error.visibility =
                    if (it.camerasGridState.failedToLogin) View.VISIBLE
                    else View.GONE

                // If login failed, the error shows and the skeleton hides; with no failure and
                // zero items, the skeleton shows; with no failure and three items, both hide.
                if (it.camerasGridState.failedToLogin) {
                    cameras_skeleton.visibility = View.GONE
                } else {
                    cameras_skeleton.visibility = if (it.camerasGridState.items.isEmpty()) View.VISIBLE else View.GONE
                }

                if (cameras_skeleton.visibility == View.VISIBLE) {
                    alphaAnimation.start()
                } else {
                    alphaAnimation.cancel()
                }
            }

        disposables += visibilityUpdateSub

        val camerasUpdatedSub = this.store.scheduledEffects
            .ofType(CamerasUpdated::class.java)
            .subscribe {
                // Updates with a non-empty list are ignored here.
                if (it.cameras.isEmpty()) {
                    // all cameras were removed: switch to the security tab and inform the user
                    val act: MainActivity? = activity as? MainActivity

                    val bottomNav =
                        act?.findViewById<BottomNavigationView>(R.id.bottom_nav)

                    // Because of the safe calls, the tab switch is skipped when the activity is
                    // not MainActivity or has no bottom_nav.
                    bottomNav?.setSelectedItemId(R.id.securityFragment)

                    val altDialog = a_2(requireContext()).apply {
                        z(R.string.cameras_removed_title)
                        v(R.string.cameras_removed_message)
                        x(R.string.common_ok, null)
                    }

                    altDialog.q()

                }
            }

        disposables += camerasUpdatedSub
    }


    override fun onStop() {
        // Pairs with the CameraListAction dispatched in onStart.
        this.store.dispatch(DismissAction.INSTANCE)
        // The skeleton animation is started again by the visibility subscription in onStart.
        alphaAnimation.cancel()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cameras_list.setHasFixedSize(true)
        cameras_list.layoutManager = GridLayoutManager(requireContext(), 2)
        camerasAdapter.setHasStableIds(true)

        // With no item animator, list updates are applied without change animations.
        cameras_list.itemAnimator = null
        cameras_list.adapter = camerasAdapter

        // The skeleton fades from alpha 1 to 0.3 in 1000 ms and back again, so one full pulse
        // lasts 2 s and repeats until cancelled.
        alphaAnimation = ObjectAnimator.ofFloat(cameras_skeleton, "alpha", 1f, 0.3f)
        alphaAnimation.duration = 1000
        alphaAnimation.repeatCount = ObjectAnimator.INFINITE
        alphaAnimation.repeatMode = ObjectAnimator.REVERSE
    }

    override fun getScreenTitleRes(): Int {
        return R.string.firebase_cameras_fragment
    }

    override fun clearViewCache() {
    }

    private fun onCameraClick(item: CameraGridItem) {
        // The item's identifier becomes the pager's argument, and navigation goes through the
        // store rather than a NavController call here.
        val action =
            CamerasFragmentDirections.actionCamerasFragmentToCamerasPagerFragment(item.cameraEntity.identifier)
        this.store.dispatch(NavigateAction(action))
    }

    private fun onRetryClick(item: CameraGridItem) {
        this.store.dispatch(RetryCamera(item.cameraEntity))
    }

    companion object {
        const val INITIAL_POSITION = 0
    }

}
