/*
 * Keeps the IpCameraUseCaseFactory and supplies a store with its three effects: model, move and
 * zoom. Each effect is constructed with this instance.
 */
package com.bravenex.branevel.fragment.streaming;

import com.bravenex.branevel.base.Repository;
import com.bravenex.branevel.fragment.history.IpCameraUseCaseFactory;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PtzFragmentUseCase implements Repository {

    public final IpCameraUseCaseFactory factory;

    public PtzFragmentUseCase(IpCameraUseCaseFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.factory = factory;
    }

    @Override
    public List getEffects() {
        // Builds a new list and new effect objects on every call.
        return CollectionsKt.listOf(new kotlin.reflect.e_2[]{new ModelEffectReference(this),
                new MoveEffectReference(this), new ZoomEffectReference(this)});
    }
}
