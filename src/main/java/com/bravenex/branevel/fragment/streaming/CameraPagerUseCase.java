/*
 * Holds the reducer for the streaming pager's slice of the global state. It also acts as a
 * repository that contributes no effects. reduce reads one action and returns either the same
 * GlobalState instance or a copy whose StreamingState was rebuilt through
 * StreamingState.copy$default. Only three actions change anything: Clear, Close and
 * CameraStateUpdated.
 */
package com.bravenex.branevel.fragment.streaming;

import com.bravenex.branevel.base.Repository;
import com.bravenex.branevel.redux.CameraStateUpdated;
import com.bravenex.branevel.redux.GlobalState;
import com.bravenex.branevel.redux.SimpleAction;
import com.bravenex.branevel.redux.SimpleActions;

import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

/**
 * getEffects always returns an empty list.
 */
public final class CameraPagerUseCase implements Repository {
    @Override
    public final List getEffects() {
        return EmptyList.INSTANCE;
    }

    /**
     * Matches the action against known values in order. An action that matches none of them,
     * including null, ends in the exception at the bottom.
     */
    public static GlobalState reduce(GlobalState state, SimpleAction action) {
        // These eight actions return the very same instance, so an observer comparing by reference
        // sees no change.
        if (Objects.equals(action, SimpleActions.Cancel) || Objects.equals(action, SimpleActions.Idle) || Objects.equals(action, SimpleActions.Stop) || Objects.equals(action, SimpleActions.Dismiss) || Objects.equals(action, SimpleActions.Reset) || Objects.equals(action, SimpleActions.Refresh) || Objects.equals(action, SimpleActions.Start) || Objects.equals(action, SimpleActions.Logout)) {
            return state;
        }
        // Mask 2 keeps the current cameraState and takes false for ptzActive, so Clear switches
        // PTZ off without losing the camera state.
        if (Objects.equals(action, SimpleActions.Clear)) {
            GlobalState old = state;
            StreamingState streamingState = state.cameraPagerState;
            return GlobalState.copy$default(old, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, StreamingState.copy$default(streamingState, false, null, 2), false, false, 117440511);
        }
        // This branch is the mirror of Clear: mask 2 again keeps cameraState while ptzActive
        // becomes true.
        if (Objects.equals(action, SimpleActions.Close)) {
            GlobalState old2 = state;
            StreamingState streamingState2 = state.cameraPagerState;
            return GlobalState.copy$default(old2, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, StreamingState.copy$default(streamingState2, true, null, 2), false, false, 117440511);
        }
        if (action instanceof CameraStateUpdated) {
            GlobalState old3 = state;
            // Mask 1 keeps ptzActive and replaces cameraState with the one carried by the action,
            // which may be null.
            StreamingState streamingState3 = StreamingState.copy$default(state.cameraPagerState, false, ((CameraStateUpdated) action).cameraState, 1);
            return GlobalState.copy$default(old3, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, streamingState3, false, false, 117440511);
        }
        // Any action type not listed above fails loudly instead of being ignored.
        throw new NoWhenBranchMatchedException();
    }
}
