/*
 * Lets one Kotlin Function1 serve as an RxJava Consumer, Function or Predicate, so a single class
 * can be handed to any operator that takes one of these interfaces. Every method passes its
 * argument straight to the wrapped function. apply casts the result according to the type code,
 * accept drops it, and test casts it to Boolean. No state is kept besides the two final fields,
 * and each call first checks that the function is not null.
 */
package com.bravenex.branevel.fragment.history.video;

import com.bravenex.ipcamapi.data.ICVideoSourceURL;
import com.bravenex.branevel.redux.Action;
import com.bravenex.branevel.widget.TimelineView;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a function for use as an Rx mapper, consumer or predicate; the type selects the call site.
 */
public final class RxFunctionWrapper implements Consumer, Function, Predicate {
    /**
     * Called with the raw argument of each Rx callback; the constructor stores it unchecked, so a
     * null function fails only when a method runs.
     */
    public final Function1<Object, Object> function;
    /**
     * Selects the cast applied to the result in apply(); accept() and test() behave the same for every
     * type.
     */
    public final int type;

    public RxFunctionWrapper(int type, Function1<Object, Object> function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // RxJava 2 rejects null results from mappers, so a null from the function ends the stream
        // with an error whatever the type.
        int i = this.type;
        Function1<Object, Object> actionFunction = this.function;
        // Result casts by type: 0 Action; 6 Integer; 7, 9 and 17 List; 8, 11 and 13
        // CameraVideoHistoryState; 10 ICVideoSourceURL; 12 TimelineZoom; 15 byte[]; 16 Boolean; 1
        // to 5 and 18 to 20 ObservableSource. Type 14 has no case and falls to the default.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                // The cast checks the result type at run time: a result of another class throws
                // ClassCastException, while null passes every cast.
                return (Action) actionFunction.invoke(obj);
            case 1:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                return (ObservableSource) actionFunction.invoke(obj);
            case 2:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                return (ObservableSource) actionFunction.invoke(obj);
            case 3:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                return (ObservableSource) actionFunction.invoke(obj);
            case 4:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                return (ObservableSource) actionFunction.invoke(obj);
            case 5:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                return (ObservableSource) actionFunction.invoke(obj);
            case 6:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                return (Integer) actionFunction.invoke(obj);
            case 7:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                return (List) actionFunction.invoke(obj);
            case 8:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                return (CameraVideoHistoryState) actionFunction.invoke(obj);
            case 9:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                return (List) actionFunction.invoke(obj);
            case 10:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                return (ICVideoSourceURL) actionFunction.invoke(obj);
            case 11:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                return (CameraVideoHistoryState) actionFunction.invoke(obj);
            case 12:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                return (TimelineView.TimelineZoom) actionFunction.invoke(obj);
            case 13:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                return (CameraVideoHistoryState) actionFunction.invoke(obj);
            case 15:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                // The cast hands back the same array object the function returned, not a copy.
                return (byte[]) actionFunction.invoke(obj);
            case 16:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                // Type 16 yields a boxed Boolean from apply, whereas test unboxes the same kind of
                // result for predicates.
                return (Boolean) actionFunction.invoke(obj);
            case 17:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                return (List) actionFunction.invoke(obj);
            case 18:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                return (ObservableSource) actionFunction.invoke(obj);
            case 19:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                return (ObservableSource) actionFunction.invoke(obj);
            case 20:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                return (ObservableSource) actionFunction.invoke(obj);
            // Any type value not listed above, including negative ones, takes this ObservableSource cast.
            default:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                return (ObservableSource) actionFunction.invoke(obj);
        }
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        Function1<Object, Object> actionFunction = this.function;
        // Each branch invokes the function for its side effects and discards the result.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                actionFunction.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                actionFunction.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                actionFunction.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                actionFunction.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                actionFunction.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                actionFunction.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                actionFunction.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                actionFunction.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                actionFunction.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                actionFunction.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                actionFunction.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                actionFunction.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                actionFunction.invoke(obj);
                return;
            // Covers type values from 13 upward and negative ones, with the same steps as every
            // case above.
            default:
                Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
                actionFunction.invoke(obj);
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        Function1<Object, Object> actionFunction = this.function;
        Intrinsics.checkNotNullParameter(actionFunction, "$tmp0");
        // A null result throws NullPointerException on unboxing, and a result that is not a
        // Boolean throws ClassCastException.
        return (Boolean) actionFunction.invoke(obj);
    }
}
