/*
 * Observable source whose subscribe only rejects a null observer and then sends that observer no
 * signals at all, not even completion.
 */
package com.bravenex.branevel.fragment.logs.export;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import kotlin.collections.EmptyList;

public final class NoOpEffectHandler implements ObservableSource {
    @Override
    public final void subscribe(Observer it) {
        Intrinsics.checkNotNullParameter(it, "it");
        EmptyList emptyList = EmptyList.INSTANCE;
    }
}
