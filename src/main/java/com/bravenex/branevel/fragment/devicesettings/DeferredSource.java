/*
 * Callable that builds work for DeviceSettingsFeature on demand, chosen by kind. Kind 0 returns
 * the result of logout() on the owner's central use case. Any other kind returns a Single holding
 * the first emission of the repository's central stream, mapped through
 * CentralUsersFlattenFunction.
 */
package com.bravenex.branevel.fragment.devicesettings;

import com.bravenex.branevel.repository.CentralRepositoryImpl;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public final class DeferredSource implements Callable {

    public final int kind;
    public final DeviceSettingsFeature owner;

    public DeferredSource(DeviceSettingsFeature owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() {

        int kind = this.kind;

        DeviceSettingsFeature owner = this.owner;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Kind 0 logs out of the central the password check logged in to.
                return owner.getLoxxCentralUseCase().logout();
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Any other kind wraps the repository's central stream and applies the
                // users-flattening function through LambdaAdapter kind 3.
                io.reactivex.Observable observable = ((CentralRepositoryImpl) owner.getRepository()).observeCentrals();
                // firstOrError takes only the first emission, so later updates are ignored, and a
                // stream that completes empty fails the Single with NoSuchElementException.
                io.reactivex.Single flowableObservableFlattenable = observable.firstOrError();
                LambdaAdapter lambdaAdapter = new LambdaAdapter(3, CentralUsersFlattenFunction.INSTANCE);
                io.reactivex.Single single = flowableObservableFlattenable.map(lambdaAdapter);
                return single;

        }


    }


}
