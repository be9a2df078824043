/*
 * Reduces lock-detail actions into GlobalState and supplies the side effects for them. reduce is
 * static and reads only the incoming state and action. It returns either the same GlobalState or a
 * copy built with a new LockDetailState. The instance holds the use case, the repository, the
 * preferences and the analytics object, and getEffects passes the store itself to each effect.
 */
package com.bravenex.branevel.fragment.centrals.security.lockdetail;

import analytics.AnalyticsManager;

import com.bravenex.branevel.base.Repository;
import com.bravenex.branevel.preference.EncryptedPreferences;
import com.bravenex.branevel.redux.FailedToUnlock;
import com.bravenex.branevel.redux.GlobalState;
import com.bravenex.branevel.redux.LockActionClear;
import com.bravenex.branevel.redux.LockActionDefault;
import com.bravenex.branevel.redux.LockAction2;
import com.bravenex.branevel.redux.LockInit;
import com.bravenex.branevel.redux.LockUpdated;
import com.bravenex.branevel.redux.OpenLock;
import com.bravenex.branevel.redux.UnlockCompletedAction;
import com.bravenex.branevel.repository.RepositoryMarker;
import com.bravenex.branevel.usecase.LoxxCentralUseCase;
import kotlin.collections.CollectionsKt;
import com.google.android.gms.internal.mlkit_vision_barcode.i1_2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.e_2;

import com.google.android.gms.internal.mlkit_vision_barcode.i1_2;

public final class LockDetailStore implements Repository {
    /**
     * All four dependencies are required, and the constructor rejects a null for any of them.
     */
    public final AnalyticsManager analyticsManager;
    public final LoxxCentralUseCase loxxUseCase;
    public final EncryptedPreferences preferences;
    public final RepositoryMarker securityRepository;

    public LockDetailStore(LoxxCentralUseCase loxxCentralUseCase, RepositoryMarker loxxRepository, EncryptedPreferences encryptedPreferences, AnalyticsManager analyticsManager) {
        Intrinsics.checkNotNullParameter(loxxCentralUseCase, "loxxUseCase");
        Intrinsics.checkNotNullParameter(loxxRepository, "securityRepository");
        Intrinsics.checkNotNullParameter(encryptedPreferences, "preferences");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.loxxUseCase = loxxCentralUseCase;
        this.securityRepository = loxxRepository;
        this.preferences = encryptedPreferences;
        this.analyticsManager = analyticsManager;
    }

    /**
     * Every LockAction2 subtype needs a branch here, because any unlisted one throws
     * NoWhenBranchMatchedException.
     */
    public static final GlobalState reduce(GlobalState globalState, LockAction2 lockDetailAction) {
        i1_2 newState;
        Intrinsics.checkNotNullParameter(globalState, "state");
        Intrinsics.checkNotNullParameter(lockDetailAction, "action");
        if (lockDetailAction instanceof LockActionClear) {
            // Clear sets the status to null. After that, LockActionDefault keeps it null, and
            // LockUpdated without an open time makes it PendingState.
            return GlobalState.copy$default(globalState, null, null, null, null, null, null, null, null, false, null, null, new LockDetailState(null), null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, 134215679);
        }
        // LockInit, OpenLock and FailedToUnlock all return the same GlobalState object unchanged.
        if (lockDetailAction instanceof LockInit) {
            return globalState;
        }
        if (lockDetailAction instanceof OpenLock) {
            return globalState;
        }
        if (lockDetailAction instanceof UnlockCompletedAction) {
            // The timestamp carried by the action becomes the value of UnlockedState.
            return GlobalState.copy$default(globalState, null, null, null, null, null, null, null, null, false, null, null, new LockDetailState(new UnlockedState(((UnlockCompletedAction) lockDetailAction).timestamp)), null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, 134215679);
        }
        // Only NoneState is promoted to PendingState; null, PendingState and every other status
        // are kept as they are.
        if (lockDetailAction instanceof LockActionDefault) {
            LockDetailState lockDetailState = globalState.lockDetailState;
            i1_2 state = lockDetailState.state;
            NoneState noneState = NoneState.INSTANCE;
            if (!Intrinsics.areEqual(state, noneState)) {
                newState = lockDetailState.state;
            } else {
                newState = PendingState.INSTANCE;
            }
            return GlobalState.copy$default(globalState, null, null, null, null, null, null, null, null, false, null, null, new LockDetailState(newState), null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, 134215679);
        } else if (lockDetailAction instanceof LockUpdated) {
            LockUpdated lockUpdated = (LockUpdated) lockDetailAction;
            newState = PendingState.INSTANCE;
            // With an open time, the prior status decides the result: PendingState leads to
            // UnlockingState, and anything else, including null, leads to UnlockedState. Example:
            // from PendingState with openFor 5000 the result is UnlockingState(5000), and from
            // UnlockingState with openFor 5000 it is UnlockedState(5000).
            if (lockUpdated.openFor != null) {
                if (globalState.lockDetailState.state instanceof PendingState) {
                    long longValue = lockUpdated.openFor.longValue();
                    newState = new UnlockingState(longValue);
                } else {
                    long longValue2 = lockUpdated.openFor.longValue();
                    newState = new UnlockedState(longValue2);
                }
            } else {
                // Without an open time, the result stays PendingState when the status is null or
                // already pending. Any other status, such as UnlockedState, drops to NoneState.
                LockDetailState lockDetailState2 = globalState.lockDetailState;
                if (lockDetailState2.state != null) {
                    boolean notPending = !(lockDetailState2.state instanceof PendingState);
                    if (notPending) {
                        newState = NoneState.INSTANCE;
                    }
                }
            }
            return GlobalState.copy$default(globalState, null, null, null, null, null, null, null, null, false, null, null, new LockDetailState(newState), null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, 134215679);
        } else if (lockDetailAction instanceof FailedToUnlock) {
            return globalState;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final List getEffects() {
        // Builds new effect objects on each call, in this order, each holding a reference to this
        // store.
        return CollectionsKt.listOf(new e_2[]{new OpenLockEffect(this), new TrackLockOpenTimeEffect(this)});
    }
}
