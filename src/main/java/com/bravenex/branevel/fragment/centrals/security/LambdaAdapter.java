/*
 * Wraps a Kotlin Function1 so it can be passed wherever RxJava expects a Function or a Consumer.
 * The index given at construction only picks a branch of a switch, and every branch does the same
 * work. apply invokes the function and casts the result to ObservableSource. accept invokes the
 * function and discards the result. A function used through apply must therefore return an
 * ObservableSource or null, while any return type works through accept.
 */
package com.bravenex.branevel.fragment.centrals.security;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import io.reactivex.ObservableSource;

public final class LambdaAdapter implements Function, Consumer {
    /**
     * Branch selector. Every int is accepted, because values without a case fall to the default
     * branch, which does the same work as the others.
     */
    public final int index;
    /**
     * The wrapped lambda. It is checked for null on each call rather than at construction, so a
     * null here only throws once apply or accept runs.
     */
    public final Function1 function;

    /**
     * No validation happens here, and the same function and index serve both interfaces, so one
     * instance can be used as a mapper and as a subscriber callback.
     */
    public LambdaAdapter(int i, Function1 function1) {
        this.index = i;
        this.function = function1;
    }

    /**
     * The ObservableSource cast is the only type check on the result. A non-null result of another
     * type throws ClassCastException here, and a null result passes the cast and is returned
     * unchanged.
     */
    @Override // functions.Function
    public Object apply(Object obj) {
        // Every case, including the default, runs the same three steps. For example, index 3 and
        // index 99 both null-check the function, invoke it with obj and cast the result, so the
        // chosen index never changes the outcome.
        switch (this.index) {
            case 0:
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(obj);
            case 1:
                Function1 function12 = this.function;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                return (ObservableSource) function12.invoke(obj);
            case 2:
                Function1 function13 = this.function;
                Intrinsics.checkNotNullParameter(function13, "$tmp0");
                return (ObservableSource) function13.invoke(obj);
            case 3:
                Function1 function14 = this.function;
                Intrinsics.checkNotNullParameter(function14, "$tmp0");
                return (ObservableSource) function14.invoke(obj);
            case 4:
                Function1 function15 = this.function;
                Intrinsics.checkNotNullParameter(function15, "$tmp0");
                return (ObservableSource) function15.invoke(obj);
            default:
                Function1 function16 = this.function;
                Intrinsics.checkNotNullParameter(function16, "$tmp0");
                return (ObservableSource) function16.invoke(obj);
        }
    }

    /**
     * The function is called only for its side effect, and its return value is dropped, so a
     * function returning Unit or any other value works here.
     */
    @Override // functions.Consumer
    public void accept(Object obj) {
        // Cases 0 to 12 and the default all end in the same null check and invoke, so every index
        // behaves the same way. An exception thrown by the function passes straight out to the
        // RxJava caller.
        switch (this.index) {
            case 0:
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                Function1 function12 = this.function;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
            case 2:
                Function1 function13 = this.function;
                Intrinsics.checkNotNullParameter(function13, "$tmp0");
                function13.invoke(obj);
                return;
            case 3:
                Function1 function14 = this.function;
                int i2 = BottomSystemSecurityFragment.initialState;
                Intrinsics.checkNotNullParameter(function14, "$tmp0");
                function14.invoke(obj);
                return;
            case 4:
                Function1 function15 = this.function;
                int i3 = SecurityFragment.ZERO;
                Intrinsics.checkNotNullParameter(function15, "$tmp0");
                function15.invoke(obj);
                return;
            case 5:
                Function1 function16 = this.function;
                int i4 = SecurityFragment.ZERO;
                Intrinsics.checkNotNullParameter(function16, "$tmp0");
                function16.invoke(obj);
                return;
            case 6:
                Function1 function17 = this.function;
                int i5 = SecurityFragment.ZERO;
                Intrinsics.checkNotNullParameter(function17, "$tmp0");
                function17.invoke(obj);
                return;
            case 7:
                Function1 function18 = this.function;
                int i6 = SecurityFragment.ZERO;
                Intrinsics.checkNotNullParameter(function18, "$tmp0");
                function18.invoke(obj);
                return;
            case 8:
                Function1 function19 = this.function;
                int i7 = SecurityFragment.ZERO;
                Intrinsics.checkNotNullParameter(function19, "$tmp0");
                function19.invoke(obj);
                return;
            case 9:
                Function1 function110 = this.function;
                int i8 = SecurityFragment.ZERO;
                Intrinsics.checkNotNullParameter(function110, "$tmp0");
                function110.invoke(obj);
                return;
            case 10:
                Function1 function111 = this.function;
                int i9 = SecurityFragment.ZERO;
                Intrinsics.checkNotNullParameter(function111, "$tmp0");
                function111.invoke(obj);
                return;
            case 11:
                Function1 function112 = this.function;
                int i10 = SecurityFragment.ZERO;
                Intrinsics.checkNotNullParameter(function112, "$tmp0");
                function112.invoke(obj);
                return;
            case 12:
                Function1 function113 = this.function;
                int i11 = SecurityFragment.ZERO;
                Intrinsics.checkNotNullParameter(function113, "$tmp0");
                function113.invoke(obj);
                return;
            default:
                Function1 function114 = this.function;
                int i12 = SecurityFragment.ZERO;
                Intrinsics.checkNotNullParameter(function114, "$tmp0");
                function114.invoke(obj);
                return;
        }
    }
}
