package com.bravenex.branevel.fragment.streaming


/** Selects the loading and error flags of the stream state. */
internal object CameraStreamFragmentOnResume1 : (StreamingViewState) -> List<Boolean> {

    /**
     * CameraStreamFragmentOnResume2 reads only loading and error, the same two flags selected
     * here.
     */
    override fun invoke(state: StreamingViewState): List<Boolean> {
        return listOf(state.isLoading, state.showRetry)
    }
}
