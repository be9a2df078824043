/*
 * Wraps a Kotlin Function1 so it can be handed to RxJava as a Function or a Consumer. apply()
 * returns the wrapped function's result after casting it to the type chosen by selector, while
 * accept() calls the function and discards its result. Both methods first check that function is
 * non-null, so a null function fails on first use rather than at construction.
 */
package com.bravenex.branevel.fragment.centrals.security.wallreaderdetail;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.redux.Action;
import com.bravenex.branevel.redux.WallReaderUpdated;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;


import java.util.List;

/**
 * Adapts a single-argument function to a mapper or consumer; the selector picks the expected result type.
 */
public final class SwitchingFunctionAdapter implements Function, Consumer {
    /**
     * apply() distinguishes 0 to 7 and sends every other value, negatives included, to the
     * ObservableSource cast. accept() runs the same call for every selector.
     */
    public final int selector;
    public final Function1 function;

    public SwitchingFunctionAdapter(int selector, Function1 function) {
        this.selector = selector;
        this.function = function;
    }

    @Override
    public Object apply(Object obj) {
        switch (selector) {
            case 0:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // A result of another type throws ClassCastException. A null result passes the
                // cast and is returned as null.
                return (Action) this.function.invoke(obj);
            case 1:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (WallReaderUpdated) this.function.invoke(obj);
            case 2:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // Selectors 2 and 4 both cast to WallReaderDetailState, and 3, 5 and 6 all cast to
                // List, so within each group they behave identically.
                return (WallReaderDetailState) this.function.invoke(obj);
            case 3:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(obj);
            case 4:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (WallReaderDetailState) this.function.invoke(obj);
            case 5:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(obj);
            case 6:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(obj);
            case 7:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (ObservableSource) this.function.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (ObservableSource) this.function.invoke(obj);
        }
    }

    @Override
    public void accept(Object obj) {
        switch (selector) {
            case 0:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // The return value of invoke is dropped, so no cast applies in accept().
                this.function.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
        }
    }
}
