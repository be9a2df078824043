/*
 * Holds the use case for the log effects and turns each LogAction into a new GlobalState by
 * rebuilding its logHomeState with LogState.copy. Each branch passes a mask naming which LogState
 * fields survive. No branch changes failedToLogin, and only SetLogFilter changes filter.
 */
package com.bravenex.branevel.fragment.logs;

import com.bravenex.branevel.base.Repository;
import com.bravenex.branevel.redux.GlobalState;
import com.bravenex.branevel.redux.LogActionClear;
import com.bravenex.branevel.redux.LogActionDefault;
import com.bravenex.branevel.redux.LogAction;
import com.bravenex.branevel.redux.LogsRetrieved;
import com.bravenex.branevel.redux.OpenCameraImageHistory;
import com.bravenex.branevel.redux.OpenCameraVideoHistory;
import com.bravenex.branevel.redux.SetLogFilter;
import com.bravenex.branevel.redux.ShowLogs;
import com.bravenex.branevel.usecase.LoxxCentralUseCase;
import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class LogReducer implements Repository {

    public final LoxxCentralUseCase useCase;

    public LogReducer(LoxxCentralUseCase loxxCentralUseCase) {
        Intrinsics.checkNotNullParameter(loxxCentralUseCase, "loxxCentralUseCase");
        useCase = loxxCentralUseCase;
    }

    /**
     * Builds a new list of three effects on each call, each effect given this reducer.
     */
    @Override
    public final List getEffects() {
        return CollectionsKt.listOf(new kotlin.reflect.e_2[]{new LogPagingEffect(this), new OpenLogImageHistoryEffect(this), new OpenLogVideoHistoryEffect(this)});
    }

    /**
     * Static and pure: it reads only state and action, and returns either a new GlobalState or the
     * same state instance.
     */
    public static GlobalState reduce(GlobalState state, LogAction action) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        // ShowLogs is matched by equality with its single instance. Mask 41 keeps filter,
        // isLoading and failedToLogin, sets isRefreshing, empties allItems and clears error.
        if (Intrinsics.areEqual(action, ShowLogs.instance)) {
            return GlobalState.copy$default(state, null, null, null, LogState.copy(state.logHomeState, null, true, EmptyList.INSTANCE, false, false, false, 41), null, null, null, null, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, 134217719);
        } else if (action instanceof SetLogFilter) {
            // Mask 62 keeps every field except filter, which takes the action's filterType.
            return GlobalState.copy$default(state, null, null, null, LogState.copy(state.logHomeState, ((SetLogFilter) action).filterType, false, null, false, false, false, 62), null, null, null, null, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, 134217719);
        } else if (action instanceof LogActionClear) {
            // Mask 55 keeps every field except isLoading, which becomes true.
            return GlobalState.copy$default(state, null, null, null, LogState.copy(state.logHomeState, null, false, null, true, false, false, 55), null, null, null, null, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, 134217719);
        } else if (!(action instanceof LogActionDefault)) {
            if (action instanceof LogsRetrieved) {
                LogState logState = state.logHomeState;
                // Viewing allItems as a Collection lets plus return a new list with the old items
                // first; the list held by the current state is not modified.
                Collection allItems = (Collection) logState.allItems;
                // Mask 49 keeps filter, error and failedToLogin. It clears isRefreshing and
                // isLoading, and appends the retrieved logList to the current items.
                return GlobalState.copy$default(state, null, null, null, LogState.copy(logState, null, false, kotlin.collections.CollectionsKt.plus(allItems, (Iterable) ((LogsRetrieved) action).logList), false, false, false, 49), null, null, null, null, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, 134217719);
            } else if (action instanceof OpenCameraImageHistory) {
                // Both history actions leave the state as it is.
                return state;
            } else {
                if (!(action instanceof OpenCameraVideoHistory)) {
                    // Any other LogAction subtype throws, so each new subtype needs its own
                    // branch here.
                    throw new NoWhenBranchMatchedException();
                }
                return state;
            }
        } else {
            // Reached for LogActionDefault, which is tested before LogsRetrieved. Mask 37 keeps
            // filter, allItems and failedToLogin, clears isRefreshing and isLoading, and sets
            // error.
            return GlobalState.copy$default(state, null, null, null, LogState.copy(state.logHomeState, null, false, null, false, true, false, 37), null, null, null, null, false, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, 134217719);
        }
    }
}
