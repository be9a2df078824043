package com.bravenex.branevel.fragment.streaming

import com.bravenex.ipcamapi.CameraState

/** Selects the values that decide which stream gets played. */
internal object CameraStreamFragmentOnResume6 : (CameraState) -> List<Any?> {

    /**
     * Every value CameraStreamFragmentOnResume8 reads to build its StreamInfo is in this list.
     */
    override fun invoke(state: CameraState): List<Any?> {
        return listOf(state.preferredVideoQuality, state.lqICVideoSourceURL, state.hqICVideoSourceURL, state.audioEnabled)
    }
}
