/*
 * Wraps one of two deferred jobs in a Callable, chosen by kind and run only when call() is
 * invoked. Kind 0 turns a CentralInfo into an entity and stores it through the use case's central
 * repository. Every other kind builds a Completable that runs database work for a composite user
 * id through a TaskDispatcher. The untyped receiver and argument must match the kind, or call()
 * fails with ClassCastException.
 */
package com.bravenex.branevel.usecase;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.database.entity.CentralEntity;
import com.bravenex.branevel.repository.CentralRepositoryImpl;
import com.bravenex.branevel.repository.DailyEntityRepository;
import com.branevel.api.dto.CentralInfo;

import java.util.concurrent.Callable;

import app.database.CentralRelationLoader;
import app.database.TaskDispatcher;

public final class CentralCallable implements Callable {
    // Selects which call is made with the receiver and argument.
    public final int kind;
    /**
     * Must be a LoxxCentralUseCase for kind 0 and a UsageHistoryHolder for any other kind.
     */
    public final Object receiver;
    /**
     * Must be a CentralInfo for kind 0 and a String user id otherwise.
     */
    public final Object argument;

    public CentralCallable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.receiver;
        switch (i) {
            case 0:
                LoxxCentralUseCase loxxCentralUseCase = (LoxxCentralUseCase) obj2;
                CentralInfo centralInfo = (CentralInfo) obj;
                // Both values are rejected if null before any repository is touched.
                Intrinsics.checkNotNullParameter(loxxCentralUseCase, "this$0");
                Intrinsics.checkNotNullParameter(centralInfo, "$withSecret");
                // The info is converted to an entity first, and what insertCentral returns is passed
                // back to the caller.
                CentralEntity centralEntity = new CentralEntity(centralInfo);
                return ((CentralRepositoryImpl) loxxCentralUseCase.centralRepository).insertCentral(centralEntity);
            default:
                UsageHistoryHolder usageHistoryHolder = (UsageHistoryHolder) obj2;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(usageHistoryHolder, "this$0");
                Intrinsics.checkNotNullParameter(str, "$compositeUserId");
                DailyEntityRepository dailyEntityRepository = usageHistoryHolder.usageHistoryRepository;
                // The getClass() results are discarded; each call only makes a null repository or
                // database fail here with NullPointerException.
                dailyEntityRepository.getClass();
                CentralRelationLoader centralRelationLoader = (CentralRelationLoader) dailyEntityRepository.database;
                centralRelationLoader.getClass();
                // Nothing runs until the Completable is subscribed; observeOn moves only the
                // completion and error signals onto the repository's default scheduler, not the
                // work itself.
                return io.reactivex.Completable.fromCallable(new TaskDispatcher(6, centralRelationLoader, str)).observeOn(dailyEntityRepository.schedulers.createDefault());
        }
    }
}
