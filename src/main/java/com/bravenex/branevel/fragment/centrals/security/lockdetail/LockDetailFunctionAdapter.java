/*
 * Wraps one Kotlin function so it can be passed where RxJava expects a Function or a Consumer.
 * apply calls the function and casts its result, while accept calls it and drops the result. Both
 * paths check the function for null on each call, not in the constructor.
 */
package com.bravenex.branevel.fragment.centrals.security.lockdetail;

import com.bravenex.branevel.fragment.centrals.security.wallreaderdetail.WallReaderDetailFragment;
import com.bravenex.branevel.redux.Action;
import com.bravenex.branevel.redux.LockUpdated;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin Function1 to two callback interfaces. kind picks only the type that apply casts the
 * result to, and accept ignores kind.
 */
public final class LockDetailFunctionAdapter implements Function, Consumer {
    /**
     * 0 casts to Action, 1 to LockUpdated, 2 to LockDetailState, 3 to List, and 4 or any other
     * value to ObservableSource.
     */
    public final int kind;
    /**
     * Not checked in the constructor; a null only fails once apply or accept runs.
     */
    public final Function1 function;

    public LockDetailFunctionAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * The cast converts nothing. If the function returns another type, a ClassCastException is
     * thrown here: for kind 2 a LockDetailState passes and a List fails. A null result passes any
     * cast and is returned as null.
     */
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Action) function.invoke(obj);
            }
            case 1: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (LockUpdated) function.invoke(obj);
            }
            case 2: {
                int index = LockDetailFragment.DEFAULT_INDEX;
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (LockDetailState) function.invoke(obj);
            }
            case 3: {
                int index = LockDetailFragment.DEFAULT_INDEX;
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(obj);
            }
            // Kind 4 behaves the same as every higher or negative kind.
            case 4: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(obj);
            }
            default: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(obj);
            }
        }
    }

    /**
     * Every branch does the same thing, so any kind value works here, and the function's return
     * value is discarded.
     */
    public void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                int index = WallReaderDetailFragment.DEFAULT_INDEX;
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 1: {
                int index = WallReaderDetailFragment.DEFAULT_INDEX;
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 2: {
                int index = WallReaderDetailFragment.DEFAULT_INDEX;
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            default: {
                int index = WallReaderDetailFragment.DEFAULT_INDEX;
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
        }
    }
}
