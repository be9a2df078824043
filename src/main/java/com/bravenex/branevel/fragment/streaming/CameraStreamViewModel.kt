package com.bravenex.branevel.fragment.streaming

import com.bravenex.ipcamapi.CameraState

/**
 * The stream screen's view model is StreamingViewModel; its actions are the StreamingEvents and
 * its state is StreamingViewState.
 */
typealias CameraStreamViewModel = StreamingViewModel

/**
 * The state with the given values in place of its own; hasError is the state's showRetry.
 */
internal fun StreamingViewState.copy(
    cameraState: CameraState = this.cameraState,
    isLoading: Boolean = this.isLoading,
    hasError: Boolean = this.showRetry
) = StreamingViewState(cameraState, isLoading, hasError)
