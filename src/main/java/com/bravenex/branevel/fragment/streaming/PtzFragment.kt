/*
 * Wires the six PTZ buttons to the shared AppStore and hides the controls the camera lacks. Each
 * press dispatches a MoveAction or ZoomAction for the camera from the fragment arguments. onStart
 * first asks for the camera's capabilities, then follows the ptzState slice of GlobalState to show
 * or hide the movement and zoom groups.
 */
package com.bravenex.branevel.fragment.streaming

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import com.bravenex.branevel.database.entity.CameraEntity
import com.bravenex.branevel.redux.AppStore
import com.bravenex.branevel.redux.GetCapabilities
import com.bravenex.branevel.redux.GlobalState
import com.bravenex.branevel.redux.MoveAction
import com.bravenex.branevel.redux.ZoomAction
import com.bravenex.ipcamapi.data.ICMovement
import com.bravenex.ipcamapi.data.ICZoom
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The PTZ panel over a camera's stream: moves the camera and zooms, with the controls its model
 * supports.
 */
class PtzFragment : BaseScreenFragment(R.layout.fragment_ptz) {

    companion object {

        const val FLAG_NONE = 0
    }

    /**
     * Must be assigned before onStart, which dispatches through it at once; reading it unassigned
     * throws.
     */
    lateinit var store: AppStore

    /**
     * Read from the arguments on every access under the key "cameraEntity"; a missing argument
     * throws at the first click or in onStart.
     */
    private val camera: CameraEntity
        get() = requireArguments().getParcelable("cameraEntity")!!

    override fun getScreenTitleRes() = R.string.firebase_ptz_fragment

    override fun clearViewCache() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each click dispatches exactly one action with the current camera; nothing here repeats
        // or stops a movement.
        view.findViewById<View>(R.id.ptz_up).setOnClickListener { store.dispatch(MoveAction(ICMovement.Up, camera)) }
        view.findViewById<View>(R.id.ptz_down).setOnClickListener { store.dispatch(MoveAction(ICMovement.Down, camera)) }
        view.findViewById<View>(R.id.ptz_left).setOnClickListener { store.dispatch(MoveAction(ICMovement.Left, camera)) }
        view.findViewById<View>(R.id.ptz_right).setOnClickListener { store.dispatch(MoveAction(ICMovement.Right, camera)) }
        view.findViewById<View>(R.id.ptz_zoom_in).setOnClickListener { store.dispatch(ZoomAction(ICZoom.In, camera)) }
        view.findViewById<View>(R.id.ptz_zoom_out).setOnClickListener { store.dispatch(ZoomAction(ICZoom.Out, camera)) }
    }

    override fun onStart() {
        super.onStart()
        // Dispatched before the subscription below starts following ptzState.
        store.dispatch(GetCapabilities(camera))
        // Movement and zoom show as the camera's model has them.
        disposables += store.state
            .ofType(GlobalState::class.java)
            .map { state -> state.ptzState }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                val model = state.model
                // A null model keeps both groups visible. With a model whose movement is true and
                // zooming is false, the arrows stay and the zoom group becomes GONE, since
                // isVisible false sets GONE.
                requireView().findViewById<View>(R.id.ptz_movement).isVisible = model == null || model.movement
                requireView().findViewById<View>(R.id.ptz_zoom).isVisible = model == null || model.zooming
            }
    }
}
