/*
 * Holds the wall reader detail logic: a static reducer that maps wall reader actions onto
 * GlobalState, and a list of effects built around this instance. The constructor checks its three
 * dependencies for null before storing them. reduce never changes state in place: each handled
 * action except Init yields a new GlobalState from copy$default with a freshly built
 * WallReaderDetailState, while Init returns state itself.
 */
package com.bravenex.branevel.fragment.centrals.security.wallreaderdetail;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.base.Repository;
import com.bravenex.branevel.redux.GlobalState;
import com.bravenex.branevel.redux.FailedToUnlock2;
import com.bravenex.branevel.redux.Init;
import com.bravenex.branevel.redux.OpenWallReader;
import com.bravenex.branevel.redux.ShowWallReader;
import com.bravenex.branevel.redux.WallReaderAction;
import com.bravenex.branevel.redux.WallReaderUpdated;
import com.bravenex.branevel.repository.RepositoryMarker;
import com.bravenex.branevel.usecase.LoxxCentralUseCase;
import com.bravenex.branevel.usecase.UsageHistoryHolder;
import kotlin.collections.CollectionsKt;
import com.google.android.gms.internal.mlkit_vision_barcode.j1_2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import com.google.android.gms.internal.mlkit_vision_barcode.j1_2;

public final class WallReaderDetailUseCase implements Repository {
    public final LoxxCentralUseCase loxxUseCase;
    public final RepositoryMarker securityRepository;
    public final UsageHistoryHolder usageHistoryUseCase;

    public WallReaderDetailUseCase(LoxxCentralUseCase loxxUseCase, RepositoryMarker securityRepository, UsageHistoryHolder usageHistoryUseCase) {
        Intrinsics.checkNotNullParameter(loxxUseCase, "loxxUseCase");
        Intrinsics.checkNotNullParameter(securityRepository, "securityRepository");
        Intrinsics.checkNotNullParameter(usageHistoryUseCase, "usageHistoryUseCase");
        this.loxxUseCase = loxxUseCase;
        this.securityRepository = securityRepository;
        this.usageHistoryUseCase = usageHistoryUseCase;
    }

    /**
     * Static, so it reads only its arguments. ShowWallReader resets the screen state to the
     * default, Init returns state unchanged, and any WallReaderAction outside the five handled
     * types throws NoWhenBranchMatchedException.
     */
    public static GlobalState reduce(GlobalState state, WallReaderAction action) {
        GlobalState result = state;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof ShowWallReader) {
            result = GlobalState.copy$default(state, null, null, null, null, null, null, null, null, false, null, null, null,
                    new WallReaderDetailState(), null, null, false, false, false, null, null, null, null, null, null,
                    null, false, false, 134213631);
        } else if (!(action instanceof Init)) {
            boolean isOpening = action instanceof OpenWallReader;
            // Read before the type checks. The OpenWallReader and FailedToUnlock2 branches
            // dereference it, so state must already hold a WallReaderDetailState for them, such as
            // the one set by ShowWallReader.
            WallReaderDetailState current = state.wallReaderDetailState;
            if (isOpening) {
                // Opening keeps whatever reader state is shown and only turns isLoading on.
                j1_2 wallReaderState = current.wallReaderState;
                result = GlobalState.copy$default(state, null, null, null, null, null, null, null, null, false, null, null,
                        null, new WallReaderDetailState(wallReaderState, true), null, null, false, false, false, null,
                        null, null, null, null, null, null, false, false, 134213631);
            } else if (action instanceof WallReaderUpdated) {
                Long openTime = ((WallReaderUpdated) action).openFor;
                // A non-null openFor becomes a WallReaderOpenState, so openFor 5000 gives
                // WallReaderOpenState(5000). A null openFor falls back to the shared
                // WallReaderNoLockState.EMPTY. In both cases loading ends.
                j1_2 wallReaderState = openTime != null ? new WallReaderOpenState(openTime.longValue()) : WallReaderNoLockState.EMPTY;
                result = GlobalState.copy$default(state, null, null, null, null, null, null, null, null, false, null, null,
                        null, new WallReaderDetailState(wallReaderState, false), null, null, false, false, false, null,
                        null, null, null, null, null, null, false, false, 134213631);
            } else {
                if (!(action instanceof FailedToUnlock2)) {
                    throw new NoWhenBranchMatchedException();
                }
                // A failed unlock leaves the reader state as it was and just clears isLoading, so
                // the screen stops waiting without showing a new state.
                j1_2 wallReaderState = current.wallReaderState;
                result = GlobalState.copy$default(state, null, null, null, null, null, null, null, null, false, null, null,
                        null, new WallReaderDetailState(wallReaderState, false), null, null, false, false, false, null,
                        null, null, null, null, null, null, false, false, 134213631);
            }
        }
        return result;
    }

    @Override
    public final List getEffects() {
        // Builds a new two-element list on each call, with each effect constructed from this use
        // case.
        return CollectionsKt.listOf(new kotlin.reflect.e_2[]{new OpenWallReaderEffect(this),
                new TrackWallReaderOpenTimeEffect(this)});
    }
}
