package com.bravenex.branevel.fragment.streaming

import com.bravenex.branevel.fragment.streaming.StreamingEvent as CameraStreamAction
import com.bravenex.branevel.fragment.streaming.StreamingViewState as State

/**
 * Computes the next state for each action, then forwards the action to viewModel.effects, so
 * listeners see it after the state change is computed.
 */
internal class StreamingReducer(private val viewModel: CameraStreamViewModel) :
    (State, CameraStreamAction) -> State {
    override fun invoke(state: State, action: CameraStreamAction): State {
        val reduced = when (action) {
            // Failures end loading and set hasError; StreamPlaying ends loading and clears it.
            is StreamFailed -> state.copy(isLoading = false, hasError = true)
            is StreamPlaying -> state.copy(isLoading = false, hasError = false)
            is LoadingEvent -> State(
                // Clears the second and third camera state values before the stream (re)starts
                state.cameraState.copy(state.cameraState.component1(), null, null),
                true,
                false
            )
            is UrlError -> state.copy(isLoading = false, hasError = true)
            is ClosedEvent -> state.copy(isLoading = true, hasError = false)
            // These actions only trigger effects in the binders and leave the state as it is.
            is ReadyEvent, is RetryEvent, is StartedEvent, is EmptyEvent, is SnapshotFailed, is IdleEvent -> state
            is CameraStateUpdated -> state.copy(cameraState = action.cameraState)
            is CameraStreamSignal -> state
            is StreamLoading -> state.copy(isLoading = true, hasError = false)
        }
        // Every reduced action is passed on as well
        viewModel.effects.onNext(action)
        return reduced
    }
}
