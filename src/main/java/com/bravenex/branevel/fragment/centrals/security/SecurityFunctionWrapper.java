/*
 * Wraps a Kotlin Function1 so one object can act as an RxJava Function, Predicate or Consumer,
 * with an index picking a branch of a switch in each. apply invokes the function and casts the
 * result to the type tied to that index. test invokes it and unboxes a Boolean. accept invokes it
 * and discards the result. The index only matters in apply, because every branch of test and of
 * accept does the same work.
 */
package com.bravenex.branevel.fragment.centrals.security;

import com.bravenex.branevel.database.entity.CentralWithUser;
import com.bravenex.branevel.fragment.centrals.security.lockdetail.LockDetailFragment;
import com.bravenex.branevel.redux.Action;
import com.bravenex.branevel.redux.RetrieveAction;
import com.bravenex.branevel.widget.ConnectionState;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import io.reactivex.ObservableSource;

import java.util.List;

public final class SecurityFunctionWrapper implements Function, Predicate, Consumer {
    /**
     * Branch selector. It decides the result cast in apply and has no effect in test or accept.
     * Any int is accepted, because values without a case fall to the default.
     */
    public final int index;
    /**
     * The wrapped lambda. It is only checked for null when one of the three methods runs, not at
     * construction.
     */
    public final Function1 function;

    /**
     * No validation happens here, so a wrong index or function type shows up only as an exception
     * on the first call.
     */
    public SecurityFunctionWrapper(int i2, Function1 function1) {
        this.index = i2;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast is the only type check on the result, so a wrong type throws ClassCastException
        // here. The casts are: 0 and 6–11 RetrieveAction; 1–4 Action; 5, 27, 28 and others
        // ObservableSource; 12, 15, 17, 23, 26 SecurityState; 13 String; 14, 19, 20 Boolean; 16
        // ConnectionState; 18 List; 24 CentralWithUser. Indexes 21, 22 and 25 land on the
        // StreamSource default. A null result passes every cast.
        switch (this.index) {
            // Example: a function returning a String works with index 13. With index 25 there is
            // no case, so the call reaches the default ObservableSource cast and throws
            // ClassCastException.
            case 0:
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (RetrieveAction) function1.invoke(obj);
            case 1:
                Function1 function12 = this.function;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                return (Action) function12.invoke(obj);
            case 2:
                Function1 function13 = this.function;
                Intrinsics.checkNotNullParameter(function13, "$tmp0");
                return (Action) function13.invoke(obj);
            case 3:
                Function1 function14 = this.function;
                Intrinsics.checkNotNullParameter(function14, "$tmp0");
                return (Action) function14.invoke(obj);
            case 4:
                Function1 function15 = this.function;
                Intrinsics.checkNotNullParameter(function15, "$tmp0");
                return (Action) function15.invoke(obj);
            case 5:
                Function1 function16 = this.function;
                Intrinsics.checkNotNullParameter(function16, "$tmp0");
                return (ObservableSource) function16.invoke(obj);
            case 6:
                Function1 function17 = this.function;
                Intrinsics.checkNotNullParameter(function17, "$tmp0");
                return (RetrieveAction) function17.invoke(obj);
            case 7:
                Function1 function18 = this.function;
                Intrinsics.checkNotNullParameter(function18, "$tmp0");
                return (RetrieveAction) function18.invoke(obj);
            case 8:
                Function1 function19 = this.function;
                Intrinsics.checkNotNullParameter(function19, "$tmp0");
                return (RetrieveAction) function19.invoke(obj);
            case 9:
                Function1 function110 = this.function;
                Intrinsics.checkNotNullParameter(function110, "$tmp0");
                return (RetrieveAction) function110.invoke(obj);
            case 10:
                Function1 function111 = this.function;
                Intrinsics.checkNotNullParameter(function111, "$tmp0");
                return (RetrieveAction) function111.invoke(obj);
            case 11:
                Function1 function112 = this.function;
                Intrinsics.checkNotNullParameter(function112, "$tmp0");
                return (RetrieveAction) function112.invoke(obj);
            case 12:
                Function1 function113 = this.function;
                int i3 = SecurityFragment.ZERO;
                Intrinsics.checkNotNullParameter(function113, "$tmp0");
                return (SecurityState) function113.invoke(obj);
            case 13:
                Function1 function114 = this.function;
                int i4 = SecurityFragment.ZERO;
                Intrinsics.checkNotNullParameter(function114, "$tmp0");
                return (String) function114.invoke(obj);
            case 14:
                Function1 function115 = this.function;
                int i5 = SecurityFragment.ZERO;
                Intrinsics.checkNotNullParameter(function115, "$tmp0");
                return (Boolean) function115.invoke(obj);
            case 15:
                Function1 function116 = this.function;
                int i6 = SecurityFragment.ZERO;
                Intrinsics.checkNotNullParameter(function116, "$tmp0");
                return (SecurityState) function116.invoke(obj);
            case 16:
                Function1 function117 = this.function;
                int i7 = SecurityFragment.ZERO;
                Intrinsics.checkNotNullParameter(function117, "$tmp0");
                return (ConnectionState) function117.invoke(obj);
            case 17:
                Function1 function118 = this.function;
                int i8 = SecurityFragment.ZERO;
                Intrinsics.checkNotNullParameter(function118, "$tmp0");
                return (SecurityState) function118.invoke(obj);
            case 18:
                Function1 function119 = this.function;
                int i9 = SecurityFragment.ZERO;
                Intrinsics.checkNotNullParameter(function119, "$tmp0");
                return (List) function119.invoke(obj);
            case 19:
                Function1 function120 = this.function;
                int i10 = SecurityFragment.ZERO;
                Intrinsics.checkNotNullParameter(function120, "$tmp0");
                return (Boolean) function120.invoke(obj);
            case 20:
                Function1 function121 = this.function;
                int i11 = SecurityFragment.ZERO;
                Intrinsics.checkNotNullParameter(function121, "$tmp0");
                return (Boolean) function121.invoke(obj);
            case 23:
                Function1 function124 = this.function;
                int i14 = SecurityFragment.ZERO;
                Intrinsics.checkNotNullParameter(function124, "$tmp0");
                return (SecurityState) function124.invoke(obj);
            case 24:
                Function1 function125 = this.function;
                int i15 = SecurityFragment.ZERO;
                Intrinsics.checkNotNullParameter(function125, "$tmp0");
                return (CentralWithUser) function125.invoke(obj);
            case 26:
                Function1 function127 = this.function;
                int i16 = SecurityFragment.ZERO;
                Intrinsics.checkNotNullParameter(function127, "$tmp0");
                return (SecurityState) function127.invoke(obj);
            case 27:
                Function1 function128 = this.function;
                Intrinsics.checkNotNullParameter(function128, "$tmp0");
                return (ObservableSource) function128.invoke(obj);
            case 28:
                Function1 function129 = this.function;
                Intrinsics.checkNotNullParameter(function129, "$tmp0");
                return (ObservableSource) function129.invoke(obj);
            default:
                Function1 function130 = this.function;
                Intrinsics.checkNotNullParameter(function130, "$tmp0");
                return (ObservableSource) function130.invoke(obj);
        }
    }

    /**
     * The return value is discarded. The four cases and the default make the same call, so any
     * index gives the same behaviour here. Exceptions from the function propagate to the RxJava
     * caller.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                Function1 function12 = this.function;
                int i2 = LockDetailFragment.initialState;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
            case 2:
                Function1 function13 = this.function;
                int i3 = LockDetailFragment.initialState;
                Intrinsics.checkNotNullParameter(function13, "$tmp0");
                function13.invoke(obj);
                return;
            case 3:
                Function1 function14 = this.function;
                int i4 = LockDetailFragment.initialState;
                Intrinsics.checkNotNullParameter(function14, "$tmp0");
                function14.invoke(obj);
                return;
            default:
                Function1 function15 = this.function;
                int i5 = LockDetailFragment.initialState;
                Intrinsics.checkNotNullParameter(function15, "$tmp0");
                function15.invoke(obj);
                return;
        }
    }

    /**
     * The Boolean unboxing is the only check on the result. A null result throws
     * NullPointerException at booleanValue, and a non-Boolean throws ClassCastException. Cases 21,
     * 22 and the default are identical, so for example a function returning Boolean.FALSE for an
     * element rejects it under any index.
     */
    @Override
    public final boolean test(Object obj) {
        switch (this.index) {
            case 21:
                Function1 function1 = this.function;
                int i2 = SecurityFragment.ZERO;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return ((Boolean) function1.invoke(obj)).booleanValue();
            case 22:
                Function1 function12 = this.function;
                int i3 = SecurityFragment.ZERO;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                return ((Boolean) function12.invoke(obj)).booleanValue();
            default:
                Function1 function13 = this.function;
                int i4 = SecurityFragment.ZERO;
                Intrinsics.checkNotNullParameter(function13, "$tmp0");
                return ((Boolean) function13.invoke(obj)).booleanValue();
        }
    }
}
