package com.bravenex.branevel.fragment.devicesettings;

import com.bravenex.branevel.repository.CentralRepositoryImpl;

import b5.j_2;

import java.util.concurrent.Callable;

/**
 * Builds its source only when call() runs, so each call creates a new one.
 */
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
                j_2.m(owner, "this$0");
                // Kind 0 returns whatever the central use case produces.
                return owner.centralUseCase.execute();
            default:
                j_2.m(owner, "this$0");
                // Any other kind wraps the repository's central stream and applies the
                // removeFromAppEffect lambda through LambdaAdapter kind 3.
                eb.p_2 observable = ((CentralRepositoryImpl) owner.repository).observeCentrals();
                io.reactivex.internal.operators.observable.v_2 flowableObservableFlattenable = new io.reactivex.internal.operators.observable.v_2(observable, null);
                LambdaAdapter lambdaAdapter = new LambdaAdapter(3, DeviceSettingsFeature$removeFromAppEffect$1$1$1.INSTANCE);
                io.reactivex.internal.operators.single.f_2 single = new io.reactivex.internal.operators.single.f_2(flowableObservableFlattenable, lambdaAdapter, 2);
                return single;

        }


    }


}
