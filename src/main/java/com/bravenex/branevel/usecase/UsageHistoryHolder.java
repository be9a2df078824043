/*
 * Holds one DailyEntityRepository, which is rejected if null. CentralCallable's nonzero kinds take
 * this holder as receiver and reach that repository's database and schedulers.
 */
package com.bravenex.branevel.usecase;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.repository.DailyEntityRepository;

public final class UsageHistoryHolder {
    public final DailyEntityRepository usageHistoryRepository;

    public UsageHistoryHolder(DailyEntityRepository dailyEntityRepository) {
        Intrinsics.checkNotNullParameter(dailyEntityRepository, "usageHistoryRepository");
        this.usageHistoryRepository = dailyEntityRepository;
    }
}
