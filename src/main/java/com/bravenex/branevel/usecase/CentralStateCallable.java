/*
 * Wraps one of two writes for a single central in a Callable chosen by kind. Kind 0 returns a
 * Completable that, once subscribed, writes the lock list with the central's identifier and
 * username through a DatabaseWriteTask. Every other kind builds a state entity from the identifier
 * and the security info, and returns whatever saveCentralState gives. Unlike CentralCallable, the
 * kind is the last constructor argument.
 */
package com.bravenex.branevel.usecase;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.database.entity.CentralStateEntity;
import com.bravenex.branevel.dto.CentralSecurityInfo;
import com.bravenex.branevel.repository.DatabaseWriteTask;
import com.bravenex.branevel.repository.CentralStateRepository;
import com.branevel.api.dto.CentralInfo;

import java.util.List;
import java.util.concurrent.Callable;


public final class CentralStateCallable implements Callable {
    // Selects which call is made for the central.
    public final int kind;
    public final LoxxCentralUseCase useCase;
    public final CentralInfo centralInfo;
    /**
     * Must be a List of locks for kind 0 and a CentralSecurityInfo for any other kind, or call()
     * fails with ClassCastException.
     */
    public final Object argument;

    public CentralStateCallable(LoxxCentralUseCase loxxCentralUseCase, CentralInfo centralInfo, Object obj, int i) {
        this.kind = i;
        this.useCase = loxxCentralUseCase;
        this.centralInfo = centralInfo;
        this.argument = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.kind;
        CentralInfo centralInfo = this.centralInfo;
        LoxxCentralUseCase useCase = this.useCase;
        Object obj = this.argument;
        switch (i) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(useCase, "this$0");
                Intrinsics.checkNotNullParameter(centralInfo, "$centralInfo");
                Intrinsics.checkNotNullParameter(list, "$locks");
                // The identifier is checked for null below; the username is passed on without a
                // check.
                String identifier = centralInfo.getIdentifier();
                String username = centralInfo.getUsername();
                CentralStateRepository lockDatabase = (CentralStateRepository) useCase.securityRepository;
                lockDatabase.getClass();
                Intrinsics.checkNotNullParameter(identifier, "centralId");
                // fromAction defers the write until subscription, and observeOn only moves the
                // completion signal to the default scheduler.
                return io.reactivex.Completable.fromAction(new DatabaseWriteTask(lockDatabase, identifier, username, list, 0)).observeOn(lockDatabase.schedulers.createDefault());
            default:
                CentralSecurityInfo centralSecurityInfo = (CentralSecurityInfo) obj;
                Intrinsics.checkNotNullParameter(useCase, "this$0");
                Intrinsics.checkNotNullParameter(centralInfo, "$centralInfo");
                Intrinsics.checkNotNullParameter(centralSecurityInfo, "$securityInfo");
                // The entity is keyed by the central's identifier, which ties the saved state to
                // that central.
                CentralStateEntity centralStateEntity = new CentralStateEntity(centralInfo.getIdentifier(), centralSecurityInfo);
                return ((CentralStateRepository) useCase.securityRepository).saveCentralState(centralStateEntity);
        }
    }
}
