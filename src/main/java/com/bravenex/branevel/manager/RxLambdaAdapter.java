/*
 * Wraps a Kotlin Function1 so one object can be handed to RxJava as either a Function or a
 * Consumer. apply invokes the function and casts its result to the type chosen by kind, while
 * accept invokes it and discards the result. Both methods check the function for null on every
 * call, not in the constructor.
 */
package com.bravenex.branevel.manager;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.ipcamapi.data.CameraModel;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Adapter that lets a function be used as mapping function or as consumer;
 * the kind selects the type the result is cast to.
 */
public final class RxLambdaAdapter implements Consumer, Function {

    /**
     * Only apply returns a result, and kind picks the type that result is cast to. Any kind outside 0
     * to 22, negatives included, casts to Boolean.
     */
    public final int kind;
    /**
     * May be null when constructed; the null is only caught by the checkNotNullParameter call at
     * the start of each apply or accept.
     */
    public final kotlin.jvm.functions.Function1 function;

    public RxLambdaAdapter(int kind, kotlin.jvm.functions.Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * The cast is checked at run time, so a result of the wrong type throws ClassCastException
     * from apply, which an RxJava operator delivers downstream as an error; a null result passes
     * every cast.
     */
    @Override
    public Object apply(Object o) {
        switch (kind) {
            // Kind 0 is the only kind that casts to byte[].
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (byte[]) function.invoke(o);
            // Kinds 1 and 2 do the same thing, a cast to List.
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(o);
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(o);
            // Kinds 3 and 8 cast to ObservableSource, the result type an Observable flatMap
            // expects.
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(o);
            // Kinds 4, 7, 9, 12, 14, 15, 17 and 19 cast to CompletableSource, and kinds 5, 6, 10,
            // 11, 16, 18, 20, 21 and 22 cast to SingleSource; within each group the cases behave
            // identically.
            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CompletableSource) function.invoke(o);
            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(o);
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(o);
            case 7:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CompletableSource) function.invoke(o);
            case 8:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(o);
            case 9:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CompletableSource) function.invoke(o);
            case 10:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(o);
            case 11:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(o);
            case 12:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CompletableSource) function.invoke(o);
            // Kind 13 is the only kind that casts to CameraModel.
            case 13:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CameraModel) function.invoke(o);
            case 14:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CompletableSource) function.invoke(o);
            case 15:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CompletableSource) function.invoke(o);
            case 16:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(o);
            case 17:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CompletableSource) function.invoke(o);
            case 18:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(o);
            case 19:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CompletableSource) function.invoke(o);
            case 20:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(o);
            case 21:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(o);
            case 22:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(o);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(o);
        }
    }

    /**
     * Ignores kind: both branches invoke the function the same way and drop its return value.
     */
    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }
}
