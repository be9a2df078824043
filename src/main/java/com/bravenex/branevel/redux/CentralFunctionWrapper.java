/*
 * Wraps a Kotlin function so RxJava can use it as either a mapping Function or a Consumer. apply
 * runs the function and casts the result to the type that id selects. That type is mostly
 * CompletableSource or SingleSource, with List for id 3, CentralInfo for ids 10 and 11, and
 * IdHolder for id 14. accept runs the same function and drops the result. Both methods read the
 * same two final fields, so one instance can serve either role.
 */
package com.bravenex.branevel.redux;

import com.bravenex.branevel.usecase.IdHolder;
import com.branevel.api.dto.CentralInfo;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Adapts one function to both interfaces. apply casts the result according to id, and accept ignores
 * id.
 */
public final class CentralFunctionWrapper implements Consumer, Function {
    /**
     * Read on every call. Ids 0 to 14 each have their own branch in apply. Any other value,
     * including 15 or a negative number, falls through to the SingleSource default.
     */
    public final int id;
    /**
     * Invoked once for each apply or accept call. The null check in each branch fails the call if
     * this is null.
     */
    public final Function1<Object, Object> function;

    /**
     * id must match the type the function returns, or the cast in apply throws ClassCastException. The
     * function is not checked here.
     */
    public CentralFunctionWrapper(int id, Function1<Object, Object> function) {
        this.id = id;
        this.function = function;
    }

    // id selects the result type the wrapped function is cast to
    @Override
    public Object apply(Object o) {
        int id = this.id;
        Function1<Object, Object> function = this.function;
        switch (id) {
            case 0:
                // Example: with id 0, a function that returns a Completable passes the cast. One
                // that returns a Single throws ClassCastException here, because Single is not a
                // CompletableSource.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.CompletableSource) function.invoke(o);
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.CompletableSource) function.invoke(o);
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.CompletableSource) function.invoke(o);
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Erasure means only the List type is checked, so any list passes whatever it
                // holds.
                return (List) function.invoke(o);
            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.CompletableSource) function.invoke(o);
            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.SingleSource) function.invoke(o);
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.CompletableSource) function.invoke(o);
            case 7:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.CompletableSource) function.invoke(o);
            case 8:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.SingleSource) function.invoke(o);
            case 9:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.SingleSource) function.invoke(o);
            case 10:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CentralInfo) function.invoke(o);
            case 11:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CentralInfo) function.invoke(o);
            case 12:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.SingleSource) function.invoke(o);
            case 13:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.CompletableSource) function.invoke(o);
            case 14:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (IdHolder) function.invoke(o);
            default:
                // Reached for 15 and for every id that has no case of its own.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.SingleSource) function.invoke(o);
        }
    }

    @Override
    public void accept(Object o) {
        int id = this.id;
        Function1<Object, Object> function = this.function;
        // Every branch does the same work, so the outcome never depends on id.
        switch (id) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    // The returned value is thrown away; only the function's side effects matter.
                    function.invoke(o);
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
        }
    }
}
