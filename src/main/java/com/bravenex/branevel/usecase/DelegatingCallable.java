/*
 * Defers one logout step on a LoxxCentralUseCase until call() runs. Kind 1 calls the use case's
 * own logout(). Kind 0 and every other kind call logoutCompletable() on its repository directly,
 * so they return the same thing.
 */
package com.bravenex.branevel.usecase;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public final class DelegatingCallable implements Callable {
    // Selects which call on the use case is made.
    public final int kind;
    public final LoxxCentralUseCase useCase;

    public DelegatingCallable(LoxxCentralUseCase loxxCentralUseCase, int i) {
        this.kind = i;
        this.useCase = loxxCentralUseCase;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.kind;
        LoxxCentralUseCase useCase = this.useCase;
        // A null use case fails each branch at its null check, before any call is made.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(useCase, "this$0");
                return useCase.loxxCentralRepository.logoutCompletable();
            case 1:
                Intrinsics.checkNotNullParameter(useCase, "this$0");
                return useCase.logout();
            default:
                Intrinsics.checkNotNullParameter(useCase, "this$0");
                return useCase.loxxCentralRepository.logoutCompletable();
        }
    }
}
