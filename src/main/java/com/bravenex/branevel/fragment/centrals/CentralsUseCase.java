/*
 * Supplies two effect functions, each bound to this instance, which holds the UsageHistoryHolder
 * they can reach through it.
 */
package com.bravenex.branevel.fragment.centrals;

import com.bravenex.branevel.base.Repository;
import com.bravenex.branevel.usecase.UsageHistoryHolder;
import kotlin.collections.CollectionsKt;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CentralsUseCase implements Repository {
    public final UsageHistoryHolder usageHistoryUseCase;

    public CentralsUseCase(UsageHistoryHolder usageHistoryUseCase) {
        Intrinsics.checkNotNullParameter(usageHistoryUseCase, "usageHistoryUseCase");
        this.usageHistoryUseCase = usageHistoryUseCase;
    }

    @Override
    public final List getEffects() {
        // A new list is built on each call; the order of the two functions is fixed.
        return CollectionsKt.listOf(new kotlin.reflect.e_2[]{new CentralsEffectFunction(this), new UpdateCentralUsageCountFunction(this)});
    }
}
