package com.bravenex.ipcamapi

import com.bravenex.ipcamapi.data.ICState
import io.reactivex.functions.Action

/**
 * Run when a switch on the camera has completed: dispatches the new state to the controller,
 * kind 0 as the output state, any other kind as the night-vision state.
 */
class StateUpdate(
    private val controller: ICCameraController,
    private val state: ICState,
    private val kind: Int
) : Action {
    override fun run() {
        if (kind == 0) {
            controller.dispatch(NightViewStateAction(state))
        } else {
            controller.dispatch(NightVisionStateAction(state))
        }
    }
}
