/*
 * Returns the cameraState held in a StreamingViewState unchanged, matching
 * CameraStreamFragmentOnResume3.
 */
package com.bravenex.branevel.fragment.streaming

import com.bravenex.ipcamapi.CameraState

internal object CameraStreamFragmentOnResume5 : (StreamingViewState) -> CameraState {

    override fun invoke(state: StreamingViewState): CameraState {
        return state.cameraState
    }
}
