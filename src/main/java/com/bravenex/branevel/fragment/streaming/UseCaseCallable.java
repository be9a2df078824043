/*
 * Callable returning the video source Single of the owner's current use case. Because
 * owner.useCase is read at call time, not construction, the use case from the latest bind is the
 * one used.
 */
package com.bravenex.branevel.fragment.streaming;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.fragment.history.IpCameraUseCase;
import com.bravenex.branevel.repository.IpCameraRepositoryImpl;

import com.bravenex.ipcamapi.data.ICVideoSourceURL;

import io.reactivex.SingleSource;

import java.util.concurrent.Callable;

public final class UseCaseCallable implements Callable<SingleSource<ICVideoSourceURL>> {

    public final StreamingViewModel owner;

    public UseCaseCallable(StreamingViewModel owner) {
        this.owner = owner;
    }

    @Override
    public SingleSource<ICVideoSourceURL> call() {
        StreamingViewModel owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        IpCameraUseCase useCase = owner.useCase;
        if (useCase != null) {
            // The repository is cast to IpCameraRepositoryImpl, so any other repository type
            // throws ClassCastException.
            return ((IpCameraRepositoryImpl) useCase.repository).loadVideoSource();
        }
        // Before bind sets useCase this throws UninitializedPropertyAccessException; the throw
        // null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("useCase");
        throw null;
    }
}
