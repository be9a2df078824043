/*
 * Returns the snapshot bytes; the !! throws when no snapshot is present.
 */
package com.bravenex.branevel.fragment.streaming

internal object CameraStreamFragmentOnViewCreated5 : (StreamingViewState) -> ByteArray {

    override fun invoke(state: StreamingViewState): ByteArray {
        return state.cameraState.snapshot!!
    }
}
