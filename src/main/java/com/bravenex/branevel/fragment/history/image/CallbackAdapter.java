/*
 * Wraps one Kotlin single-argument function so it can be handed to RxJava either as a Function or
 * as a Consumer. apply invokes the function and casts the result to the type that caseId picks.
 * accept invokes it and discards the result. Both methods read only the two final fields set in
 * the constructor, so one instance can fill either role and its behaviour never changes after
 * construction.
 */
package com.bravenex.branevel.fragment.history.image;

import com.bravenex.branevel.redux.Action;

import java.util.List;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/** Calls the wrapped function; caseId selects how its result is cast. */
public final class CallbackAdapter implements Consumer, Function {
    /**
     * caseId picks the branch in both apply and accept. Any value without its own case, including
     * negatives, falls through to default.
     */
    public final int caseId;
    /**
     * The wrapped function. Both apply and accept pass their argument straight to it, and it is
     * never reassigned. The constructor does not reject a null here; the null check in whichever
     * branch runs first does.
     */
    public final Function1<Object, Object> function;

    /**
     * Stores both arguments without checking them. A caseId above 15 or below 0 is accepted and
     * later takes the default branch in both methods.
     */
    public CallbackAdapter(int i, Function1<Object, Object> function) {
        this.caseId = i;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // The function's result is cast to the type the case names. A result of another type
        // throws ClassCastException here, before the caller sees it. Cases 0 and 1 expect Action;
        // 3, 4 and 6 expect ImageHistoryState; 5, 7, 9, 10 and 12 expect List; 8 and 11 expect
        // Boolean; 13 expects Integer; 2, 14, 15 and default expect io.reactivex.ObservableSource.
        int fragmentId = this.caseId;
        Function1<Object, Object> function = this.function;
        // Every branch repeats the same null check and invoke, so the cast is the only difference
        // between cases. For example, 8 and 11 behave identically, and so do 2, 14, 15 and any id
        // with no case of its own.
        switch (fragmentId) {
            case 0:
                // Fails with an exception naming the function if it is null. The check runs on
                // each call, not once at construction.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Action) function.invoke(obj);
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Action) function.invoke(obj);
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.ObservableSource) function.invoke(obj);
            case 3:
                int i = CameraImageHistoryFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ImageHistoryState) function.invoke(obj);
            case 4:
                int i2 = CameraImageHistoryFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ImageHistoryState) function.invoke(obj);
            case 5:
                int i3 = CameraImageHistoryFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(obj);
            case 6:
                int i4 = CameraImageHistoryFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ImageHistoryState) function.invoke(obj);
            case 7:
                int i5 = CameraImageHistoryFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(obj);
            case 8:
                int i6 = CameraImageHistoryFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
            case 9:
                int i7 = CameraImageHistoryFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(obj);
            case 10:
                int i8 = CameraImageHistoryFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(obj);
            case 11:
                int i9 = CameraImageHistoryFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
            case 12:
                int i10 = CameraImageHistoryFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(obj);
            case 13:
                int i11 = CameraImageHistoryFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Integer) function.invoke(obj);
            case 14:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.ObservableSource) function.invoke(obj);
            case 15:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.ObservableSource) function.invoke(obj);
            default:
                // A null result passes any of these casts, because casting null never throws, so
                // callers of apply may receive null.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.ObservableSource) function.invoke(obj);
        }
    }

    /**
     * Used when the instance serves as a Consumer. The function's return value is dropped, and any
     * exception the function throws propagates to the caller unchanged.
     */
    @Override
    public final void accept(Object obj) {
        int fragmentId = this.caseId;
        Function1<Object, Object> function = this.function;
        // Each branch here, 0 through 6 and default, does exactly the same work, so caseId has no
        // effect on accept; instances built with different ids behave the same as Consumers.
        switch (fragmentId) {
            case 0:
                int i = CameraImageHistoryFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 1:
                int i2 = CameraImageHistoryFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 2:
                int i3 = CameraImageHistoryFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 3:
                int i4 = CameraImageHistoryFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 4:
                int i5 = CameraImageHistoryFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 5:
                int i6 = CameraImageHistoryFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 6:
                int i7 = CameraImageHistoryFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            default:
                int i8 = CameraImageHistoryFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }
}
