package com.bravenex.branevel.fragment.streaming

import com.google.android.gms.internal.mlkit_vision_barcode.c6_2

/** Selects the loading and error flags of the stream state. */
internal object CameraStreamFragmentOnResume1 : (StreamingViewState) -> List<Boolean> {

    /**
     * CameraStreamFragmentOnResume2 reads only loading and error, the same two flags selected
     * here.
     */
    override fun invoke(state: StreamingViewState): List<Boolean> {
        return c6_2.d(state.isLoading, state.showRetry)
    }
}
