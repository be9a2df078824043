/*
 * True exactly when the view state's camera state holds snapshot bytes.
 */
package com.bravenex.branevel.fragment.streaming

internal object CameraStreamFragmentOnViewCreated4 : (StreamingViewState) -> Boolean {

    override fun invoke(state: StreamingViewState): Boolean {
        return state.cameraState.snapshot != null
    }
}
