/*
 * Lets one Kotlin Function1 be passed wherever RxJava expects a Consumer, a Function or a
 * Predicate. Each interface method checks that function is non-null and invokes it with the
 * incoming value. It then discards the result, casts it by kind, or unboxes it as a Boolean. Both
 * fields are final and fixed at construction, so no state is kept between calls.
 */
package com.bravenex.branevel.fragment.logs;

import com.bravenex.ipcamapi.CameraState;
import com.bravenex.branevel.fragment.streaming.CameraStateUpdated;
import com.bravenex.branevel.fragment.streaming.StreamingEvent;
import com.bravenex.branevel.redux.ModelLoadedAction;

import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts one Function1 to three interfaces. kind only selects the cast applied to the result. If the
 * function returns something the selected cast rejects, a ClassCastException is thrown here.
 */
public final class FunctionWrapper implements Consumer, Function, Predicate {

    // Selects the call site, and with it the result type of the wrapped function
    public final int kind;
    /**
     * Every method invokes this, and if it is null each method throws from the not-null check
     * before invoking anything.
     */
    public final kotlin.jvm.functions.Function1 function;

    /**
     * kind is not range-checked here; an unlisted value simply lands in the default branch of each
     * method.
     */
    public FunctionWrapper(int kind, kotlin.jvm.functions.Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Both branches are identical, so kind has no effect here. The result is unboxed, so a null
     * result throws a NullPointerException and a result of any other type throws a
     * ClassCastException.
     */
    @Override
    public boolean test(Object p0) {
        int i = this.kind;
        kotlin.jvm.functions.Function1 function = this.function;
        switch (i) {
            case 13:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return ((Boolean) function.invoke(p0)).booleanValue();
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return ((Boolean) function.invoke(p0)).booleanValue();
        }
    }

    @Override
    public Object apply(Object p0) {
        // Kinds 13 and 14, negative values and anything above 28 reach default and must return a
        // List. For example, kind 15 demands a byte array and kind 8 a ModelLoadedAction, while a
        // null result passes every cast and is returned as null.
        switch (this.kind) {
            case 28:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.ObservableSource) function.invoke(p0);
            case 27:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.ObservableSource) function.invoke(p0);
            // Kind 26 alone expects CameraStateUpdated and kind 25 alone a SingleSource; kinds 24
            // and 2 expect StreamingEvent, and 11 and 10 expect CameraState.
            case 26:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CameraStateUpdated) function.invoke(p0);
            case 25:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.SingleSource) function.invoke(p0);
            case 24:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (StreamingEvent) function.invoke(p0);
            case 23:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.ObservableSource) function.invoke(p0);
            case 22:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.ObservableSource) function.invoke(p0);
            case 21:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.ObservableSource) function.invoke(p0);
            case 20:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.ObservableSource) function.invoke(p0);
            case 19:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.ObservableSource) function.invoke(p0);
            case 18:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.ObservableSource) function.invoke(p0);
            case 17:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.ObservableSource) function.invoke(p0);
            case 16:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.ObservableSource) function.invoke(p0);
            // Kind 15 is the only kind whose result is an array; kinds 12 and 9, and the default
            // branch, expect a List.
            case 15:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (byte[]) function.invoke(p0);
            case 12:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(p0);
            case 11:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CameraState) function.invoke(p0);
            case 10:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CameraState) function.invoke(p0);
            case 9:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(p0);
            // Kind 8 is the only kind whose result is cast to a redux action type,
            // ModelLoadedAction.
            case 8:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ModelLoadedAction) function.invoke(p0);
            case 7:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.ObservableSource) function.invoke(p0);
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.ObservableSource) function.invoke(p0);
            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.ObservableSource) function.invoke(p0);
            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.ObservableSource) function.invoke(p0);
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.ObservableSource) function.invoke(p0);
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (StreamingEvent) function.invoke(p0);
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.ObservableSource) function.invoke(p0);
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Kinds 0, 1, 3 to 7, 16 to 23, 27 and 28 all return an ObservableSource, which
                // suits operators such as flatMap that expect one source per element.
                return (io.reactivex.ObservableSource) function.invoke(p0);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(p0);
        }
    }

    /**
     * The result of function is dropped, and all five branches are identical, so every kind
     * behaves the same, including kinds above 3 that reach default.
     */
    @Override
    public void accept(Object p0) {
        switch (this.kind) {
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
        }
    }
}
