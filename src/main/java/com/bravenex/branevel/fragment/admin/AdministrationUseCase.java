/*
 * Holds the central use case and central repository for the administration screen. It hands out
 * two effects, OpenTunnelEffectReference and CloseTunnelEffectReference, each built with this use
 * case.
 */
package com.bravenex.branevel.fragment.admin;

import com.bravenex.branevel.base.Repository;
import com.bravenex.branevel.redux.OpenTunnelAction;
import com.bravenex.branevel.redux.GlobalState;
import com.bravenex.branevel.repository.CentralRepository;
import com.bravenex.branevel.usecase.LoxxCentralUseCase;
import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdministrationUseCase implements Repository {
    public final LoxxCentralUseCase centralUseCase;
    public final CentralRepository centralRepository;

    public AdministrationUseCase(LoxxCentralUseCase centralUseCase, CentralRepository centralRepository) {
        Intrinsics.checkNotNullParameter(centralUseCase, "centralUseCase");
        Intrinsics.checkNotNullParameter(centralRepository, "centralRepository");
        this.centralUseCase = centralUseCase;
        this.centralRepository = centralRepository;
    }

    /**
     * Only rejects a null state or action with an exception; it returns nothing and changes
     * neither argument.
     */
    public static void reduce(GlobalState state, OpenTunnelAction action) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
    }

    @Override
    public final List getEffects() {
        // New effect instances in a new list on each call.
        return CollectionsKt.listOf(new Object[]{new OpenTunnelEffectReference(this),
                new CloseTunnelEffectReference(this)});
    }
}
