/*
 * Adapter that lets one Kotlin Function1 serve as an RxJava Function, Predicate or Consumer, with
 * kind recording the call site it belongs to. apply invokes the function and casts its result to
 * the type that kind expects. test unboxes the result as a Boolean, and accept discards it. Every
 * path first checks that the wrapped function is non-null, and the same kind number is read by
 * whichever of the three methods the operator calls.
 */
package com.bravenex.branevel.fragment.add;

import com.bravenex.branevel.fragment.admin.AdministrationFragment;
import com.bravenex.branevel.redux.Action;
import com.bravenex.branevel.redux.NavAction;

import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.Set;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RxCallbackAdapter implements Function, Predicate, Consumer {
    public final int kind;
    public final Function1<Object, Object> function;

    public RxCallbackAdapter(int kind, Function1<Object, Object> function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object obj) {
        // Each cast only checks the runtime type. A result of another type throws
        // ClassCastException, and null passes through unchanged.
        int kind = this.kind;
        Function1<Object, Object> function = this.function;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (QrCheckResult) function.invoke(obj);
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Action) function.invoke(obj);
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Action) function.invoke(obj);
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Kind 3 returns a SingleSource rather than an ObservableSource.
                return (SingleSource) function.invoke(obj);
            // Kinds 4 and 7 have no case here and fall through to the default ObservableSource cast.
            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(obj);
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(obj);
            case 8:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(obj);
            case 9:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Kind 9 yields a DiscoveryState such as CentralAvailable.
                return (DiscoveryState) function.invoke(obj);
            case 10:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Kind 10 returns a boxed Integer, which RxJava receives as an Object.
                return (Integer) function.invoke(obj);
            case 11: {
                int index = AddLoxxFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Set) function.invoke(obj);
            }
            case 12: {
                int index = AddLoxxFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
            }
            case 13: {
                int index = AddLoxxFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
            }
            case 14: {
                kotlin.reflect.KProperty[] properties = AddLoxxManualFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Triple) function.invoke(obj);
            }
            case 15:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(obj);
            case 16:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(obj);
            case 17:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (NavAction) function.invoke(obj);
            case 18:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(obj);
            // Any kind above 18 or below 0 also ends here with an ObservableSource cast.
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(obj);
        }
    }

    @Override
    public void accept(Object obj) {
        int kind = this.kind;
        Function1<Object, Object> function = this.function;
        // Both branches do the same thing: the function runs for its side effect and its return
        // value is dropped.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            default: {
                int index = AdministrationFragment.FLAG_NONE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
        }
    }

    @Override
    public boolean test(Object obj) {
        int kind = this.kind;
        Function1<Object, Object> function = this.function;
        // Both branches unbox the result. A null return throws NullPointerException while
        // unboxing, and a non-Boolean throws ClassCastException.
        switch (kind) {
            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
        }
    }
}
