/*
 * Adapts a Kotlin Function1, stored as a plain Object, to RxJava's Function. apply casts the
 * source, checks that it is non-null, invokes it, and casts the result to the type its kind names.
 * The constructor takes source before kind, the reverse of FunctionWrapper's order.
 */
package com.bravenex.branevel.fragment.logs;

import com.bravenex.branevel.redux.LogAction;

import java.util.List;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Like FunctionWrapper, but source is held as Object. For apply, source must be a Function1, or the cast
 * fails before anything is invoked.
 */
public final class MappingWrapper implements Function, e1.j_2 {

    // Selects the call site, and with it the result type of the wrapped function
    public final int kind;
    /**
     * A null source gets through the cast but fails the not-null check, so apply never invokes
     * anything.
     */
    public final Object source;

    /**
     * Stores both values without checking them; a wrong source or kind shows up only when apply
     * runs.
     */
    public MappingWrapper(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object apply(Object p0) {
        // kind only picks the result cast. Any kind outside 0 to 9 reaches default and is cast to
        // io.reactivex.ObservableSource, exactly as kinds 8 and 9 are.
        switch (this.kind) {
            default:
                Intrinsics.checkNotNullParameter((Function1<Object, Object>) this.source, "$tmp0");
                return (io.reactivex.ObservableSource) ((Function1<Object, Object>) this.source).invoke(p0);
            case 9:
                Intrinsics.checkNotNullParameter((Function1<Object, Object>) this.source, "$tmp0");
                return (io.reactivex.ObservableSource) ((Function1<Object, Object>) this.source).invoke(p0);
            case 8:
                Intrinsics.checkNotNullParameter((Function1<Object, Object>) this.source, "$tmp0");
                return (io.reactivex.ObservableSource) ((Function1<Object, Object>) this.source).invoke(p0);
            // Kinds 2, 5 and 7 expect a Boolean, kinds 1, 4 and 6 a LogState, kind 3 a List and
            // kind 0 a LogAction. A null result passes any of these casts and is returned
            // unchanged.
            case 7:
                Intrinsics.checkNotNullParameter((Function1<Object, Object>) this.source, "$tmp0");
                return (Boolean) ((Function1<Object, Object>) this.source).invoke(p0);
            case 6:
                Intrinsics.checkNotNullParameter((Function1<Object, Object>) this.source, "$tmp0");
                return (LogState) ((Function1<Object, Object>) this.source).invoke(p0);
            case 5:
                Intrinsics.checkNotNullParameter((Function1<Object, Object>) this.source, "$tmp0");
                return (Boolean) ((Function1<Object, Object>) this.source).invoke(p0);
            case 4:
                Intrinsics.checkNotNullParameter((Function1<Object, Object>) this.source, "$tmp0");
                return (LogState) ((Function1<Object, Object>) this.source).invoke(p0);
            case 3:
                Intrinsics.checkNotNullParameter((Function1<Object, Object>) this.source, "$tmp0");
                return (List) ((Function1<Object, Object>) this.source).invoke(p0);
            case 2:
                Intrinsics.checkNotNullParameter((Function1<Object, Object>) this.source, "$tmp0");
                return (Boolean) ((Function1<Object, Object>) this.source).invoke(p0);
            case 1:
                Intrinsics.checkNotNullParameter((Function1<Object, Object>) this.source, "$tmp0");
                return (LogState) ((Function1<Object, Object>) this.source).invoke(p0);
            // Kind 0 is the only kind whose result must be a LogAction, the type that
            // LogReducer.reduce accepts.
            case 0:
                Intrinsics.checkNotNullParameter((Function1<Object, Object>) this.source, "$tmp0");
                return (LogAction) ((Function1<Object, Object>) this.source).invoke(p0);
        }
    }
}
