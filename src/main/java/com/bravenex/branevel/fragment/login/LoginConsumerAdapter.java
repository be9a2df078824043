/*
 * Lets one Kotlin function stand in as either an RxJava Function or a Consumer, so the same lambda
 * can be passed wherever either interface is required.
 */
package com.bravenex.branevel.fragment.login;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Single-function variant: apply() casts the result to ObservableSource, while accept() discards it.
 */
public final class LoginConsumerAdapter implements Function, Consumer {
    public final Function1 function;

    public LoginConsumerAdapter(final Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(final Object obj) {
        // Throws before invoking anything if the wrapped function is null.
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        // A non-null result of another type throws ClassCastException here; a null result passes
        // the cast unchanged.
        return (ObservableSource) this.function.invoke(obj);
    }

    @Override
    public final void accept(final Object obj) {
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        this.function.invoke(obj);
    }
}
