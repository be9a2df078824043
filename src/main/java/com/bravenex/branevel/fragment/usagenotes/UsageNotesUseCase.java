/*
 * Reducer and effect source for the usage notes part of GlobalState. getEffects gives one effect
 * constructed with this instance, and reduce maps each MetricsAction subtype to a new GlobalState
 * through GlobalState.copy$default, whose final int mask selects which arguments replace fields.
 * ScreenEnteredAction reads the update time and version straight from rxCameraModelsManager, while
 * CameraModelUpdated takes them from the action; both branches use the same mask.
 */
package com.bravenex.branevel.fragment.usagenotes;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.ipcamapi.managers.RxCameraModelsManager;
import com.bravenex.branevel.base.Repository;
import com.bravenex.branevel.redux.CameraModelUpdated;
import com.bravenex.branevel.redux.CrashTrackingChangedAction;
import com.bravenex.branevel.redux.GlobalState;
import com.bravenex.branevel.redux.MetricsAction;
import com.bravenex.branevel.redux.ReloadAction;
import com.bravenex.branevel.redux.ScreenEnteredAction;
import com.bravenex.branevel.redux.AppMetricsChecked;
import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class UsageNotesUseCase implements Repository {

    public final RxCameraModelsManager rxCameraModelsManager;

    public UsageNotesUseCase(RxCameraModelsManager rxCameraModelsManager) {
        Intrinsics.checkNotNullParameter(rxCameraModelsManager, "rxCameraModelsManager");
        this.rxCameraModelsManager = rxCameraModelsManager;
    }

    @Override
    public List getEffects() {
        // Builds a new one-element list on every call.
        return CollectionsKt.listOf(new UpdateCamerasEffectFunction(this));
    }

    public GlobalState reduce(GlobalState state, MetricsAction action) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        // Reads the manager at the moment the screen is entered, so the notes show its current
        // update time and supported models version.
        if (action instanceof ScreenEnteredAction) {
            return GlobalState.copy$default(state, null, null, null, null, null,
                    null, null, null, false, null, null, null, null,
                    UsageNotesState.copy(state.usageNotesState, rxCameraModelsManager.lastUpdateTime(), rxCameraModelsManager.supportedModels.getVersion()),
                    null, false, false, false, null, null,
                    null, null, null, null, null, false, false,
                    134209535);
        }
        // Only the crash tracking flag comes from the action; the mask chooses which arguments
        // copy$default applies.
        if (action instanceof CrashTrackingChangedAction) {
            return GlobalState.copy$default(state, null, null, null, null, null,
                    null, null, null, false, null, null, null, null, null,
                    null, ((CrashTrackingChangedAction)action).isChecked, false, false, null, null,
                    null, null, null, null, null, false, false,
                    134184959);
        }
        // Same pattern for the metrics flag, taken from the action's checked value with its own
        // mask.
        if (action instanceof AppMetricsChecked) {
            return GlobalState.copy$default(state, null, null, null, null, null,
                    null, null, null, false, null, null, null, null, null,
                    null, false, ((AppMetricsChecked)action).checked, false, null, null,
                    null, null, null, null, null, false, false,
                    134152191);
        }
        // Returns the same state object, so subscribers comparing states see no change.
        if (action instanceof ReloadAction) {
            return state;
        }
        if (action instanceof CameraModelUpdated) {
            return GlobalState.copy$default(state, null, null, null, null, null,
                    null, null, null, false, null, null, null, null,
                    UsageNotesState.copy(state.usageNotesState, ((CameraModelUpdated)action).lastUpdated, ((CameraModelUpdated)action).cameraModelVersion),
                    null, false, false, false, null, null,
                    null, null, null, null, null, false, false,
                    134209535);
        }
        // Any other MetricsAction subtype throws NoWhenBranchMatchedException, so adding a subtype
        // needs a branch here.
        throw new NoWhenBranchMatchedException();
    }
}
