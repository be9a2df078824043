/*
 * Callable that builds a new Single on each call. The Single comes from a CentralCommandTask over
 * the central operations held by a SettingsRepository.
 */
package com.bravenex.branevel.redux;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class LoadCentralsCallable implements Callable {
    public final SettingsRepository useCase;

    public LoadCentralsCallable(SettingsRepository useCase) {
        this.useCase = useCase;
    }

    @Override
    public final Object call() {
        SettingsRepository useCase = this.useCase;
        Intrinsics.checkNotNullParameter(useCase, "this$0");
        com.bravenex.branevel.repository.CentralOperations central = useCase.loxxCentralUseCase.loxxCentralRepository;
        // getClass throws NullPointerException if the repository is null, before the task is
        // built.
        central.getClass();
        com.bravenex.branevel.repository.CentralCommandTask task = new com.bravenex.branevel.repository.CentralCommandTask(central, 1);
        // Nothing runs yet: the task starts only when the Single is subscribed, and then it runs
        // on the repository's scheduler.
        return io.reactivex.Single.create(task).subscribeOn(central.scheduler);
    }
}
