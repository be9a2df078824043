/*
 * Returns true only when the URL for the preferred quality is non-null; for example, High quality
 * with only an lq URL gives false.
 */
package com.bravenex.branevel.fragment.streaming

import com.bravenex.ipcamapi.CameraState
import com.bravenex.ipcamapi.data.ICVideoQuality

/** Tells whether a source exists for the selected quality. */
internal object CameraStreamFragmentOnResume7 : (CameraState) -> Boolean {

    override fun invoke(state: CameraState): Boolean {
        return when (state.preferredVideoQuality) {
            ICVideoQuality.Low -> state.lqICVideoSourceURL != null
            ICVideoQuality.High -> state.hqICVideoSourceURL != null
        }
    }
}
