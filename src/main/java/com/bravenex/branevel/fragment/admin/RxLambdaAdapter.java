/*
 * Wraps a Kotlin one-argument function so it can be passed where RxJava expects a Function or a
 * Consumer. apply invokes the function and casts its result to the type the variant selects.
 * accept invokes it and discards the result, the same way for every variant.
 */
package com.bravenex.branevel.fragment.admin;

import com.bravenex.branevel.fragment.camera.CamerasFragment;
import com.bravenex.branevel.redux.Action;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RxLambdaAdapter implements Function, Consumer {
    /**
     * Chosen at construction; for apply, 0 means CompletableSource, 1 the redux Action and any
     * other value ObservableSource.
     */
    public final int variant;
    public final Function1 function;

    public RxLambdaAdapter(int variant, Function1 function) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public Object apply(Object o) {
        int variant = this.variant;
        // Every branch of both methods throws if the stored function is null before invoking it.
        Function1 function = this.function;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // A result of another type throws ClassCastException here, inside the Rx chain
                // that called apply.
                return (io.reactivex.CompletableSource) function.invoke(o);
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // This is the app's redux Action, not io.reactivex.functions.Action.
                return (Action) function.invoke(o);
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.ObservableSource) function.invoke(o);
            // Variant 3 and above share the ObservableSource cast with variant 2.
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.ObservableSource) function.invoke(o);
        }
    }

    @Override
    public void accept(Object o) {
        int variant = this.variant;
        Function1 function = this.function;
        switch (variant) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    // The function's return value is dropped, since a Consumer returns nothing.
                    function.invoke(o);
                    return;
                }
            case 1:
                {
                    int marker = CamerasFragment.INITIAL_POSITION;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            case 2:
                {
                    int marker = CamerasFragment.INITIAL_POSITION;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            default:
                {
                    int marker = CamerasFragment.INITIAL_POSITION;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
        }
    }
}
