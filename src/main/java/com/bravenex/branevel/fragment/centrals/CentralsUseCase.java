package com.bravenex.branevel.fragment.centrals;

import com.bravenex.branevel.base.Repository;
import com.bravenex.branevel.usecase.UsageHistoryHolder;
import com.google.android.gms.internal.mlkit_vision_barcode.c6_2;

import java.util.List;

public final class CentralsUseCase implements Repository {
    public final UsageHistoryHolder usageHistoryUseCase;

    public CentralsUseCase(UsageHistoryHolder usageHistoryUseCase) {
        b5.j_2.m(usageHistoryUseCase, "usageHistoryUseCase");
        this.usageHistoryUseCase = usageHistoryUseCase;
    }

    @Override
    public final List getEffects() {
        // Two effects, both bound to the usage history holder.
        return c6_2.d(new kotlin.reflect.e_2[]{new CentralsEffectFunction(this), new UpdateCentralUsageCountFunction(this)});
    }
}
