/*
 * Builds an RxJava chain when called. The chain takes the central repository's first emitted
 * centrals value and maps it through CountUsersFunction. It then passes the result to
 * SaveUserIdFunction together with the use case and the SaveCentral action, and completes without
 * a value.
 */
package com.bravenex.branevel.fragment.add;

import com.bravenex.ipcamapi.managers.KotlinFunctionAdapter;
import com.bravenex.branevel.fragment.streaming.FunctionAdapter;
import com.bravenex.branevel.redux.SaveCentral;
import com.bravenex.branevel.repository.CentralRepositoryImpl;

import io.reactivex.CompletableSource;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class SaveCentralCallable implements Callable<CompletableSource> {
    public final AddLoxxUseCase useCase;
    public final SaveCentral action;

    public SaveCentralCallable(AddLoxxUseCase useCase, SaveCentral action) {
        this.useCase = useCase;
        this.action = action;
    }

    @Override
    public final CompletableSource call() {
        AddLoxxUseCase useCase = this.useCase;
        Intrinsics.checkNotNullParameter(useCase, "this$0");
        SaveCentral action = this.action;
        Intrinsics.checkNotNullParameter(action, "$action");
        // The cast requires the use case's repository to be CentralRepositoryImpl, or call()
        // throws ClassCastException.
        io.reactivex.Observable centrals = ((CentralRepositoryImpl) useCase.centralRepository).observeCentrals();
        // firstOrError makes the chain fail with NoSuchElementException if the stream completes
        // before emitting anything.
        io.reactivex.Single firstCentrals = centrals.firstOrError();
        FunctionAdapter mapper = new FunctionAdapter(10, CountUsersFunction.INSTANCE);
        io.reactivex.Single mapped = firstCentrals.map(mapper);
        SaveUserIdFunction onCentral = new SaveUserIdFunction(useCase, action);
        KotlinFunctionAdapter adapter = new KotlinFunctionAdapter(0, onCentral);
        // call() returns the last stage of the chain with its value ignored.
        return mapped.doOnSuccess(adapter).ignoreElement();
    }
}
