package com.bravenex.branevel.fragment.streaming

import com.bravenex.ipcamapi.CameraState
import com.google.android.gms.internal.mlkit_vision_barcode.c6_2

/** Selects the values that decide which stream gets played. */
internal object CameraStreamFragmentOnResume6 : (CameraState) -> List<Any?> {

    /**
     * Every value CameraStreamFragmentOnResume8 reads to build its StreamInfo is in this list.
     */
    override fun invoke(state: CameraState): List<Any?> {
        return c6_2.d(state.preferredVideoQuality, state.lqICVideoSourceURL, state.hqICVideoSourceURL, state.audioEnabled)
    }
}
