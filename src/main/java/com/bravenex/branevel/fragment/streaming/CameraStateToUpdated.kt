/*
 * Wraps each controller camera state in a CameraStateUpdated action for the reducer.
 */
package com.bravenex.branevel.fragment.streaming

import com.bravenex.ipcamapi.CameraState

internal object CameraStateToUpdated : (CameraState) -> CameraStateUpdated {
    override fun invoke(state: CameraState) = CameraStateUpdated(state)
}
