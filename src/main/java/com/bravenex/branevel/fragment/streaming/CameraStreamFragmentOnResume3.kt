/*
 * Maps a StreamingViewState to its cameraState, the same selection CameraStreamFragmentOnResume5
 * makes.
 */
package com.bravenex.branevel.fragment.streaming

import com.bravenex.ipcamapi.CameraState

internal object CameraStreamFragmentOnResume3 : (StreamingViewState) -> CameraState {

    override fun invoke(state: StreamingViewState): CameraState {
        return state.cameraState
    }
}
