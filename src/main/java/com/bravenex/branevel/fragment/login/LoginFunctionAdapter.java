/*
 * Adapts one Kotlin function to three RxJava interfaces, so a single lambda can be passed wherever
 * a Consumer, Function or Predicate is needed. Every role invokes the same function. kind matters
 * only in apply, where it picks the checked cast; accept and test never read it.
 */
package com.bravenex.branevel.fragment.login;

import com.bravenex.branevel.fragment.logs.export.ExportState;
import com.bravenex.branevel.fragment.logs.export.pdf.PdfExportItem;
import com.bravenex.branevel.redux.Action;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

/** Wraps a function as mapper, consumer and predicate; the kind selects the type the mapped result is cast to. */
public final class LoginFunctionAdapter implements Consumer, Function, Predicate {
    public final Function1 function;
    public final int kind;

    /**
     * kind is fixed at construction; in apply, any value outside 0 and 2 to 6 behaves like kind 1.
     */
    public LoginFunctionAdapter(final int i, final Function1 function) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public final void accept(final Object obj) {
        // Every case, default included, invokes the function and drops its result, so kind has no
        // effect here.
        switch (this.kind) {
            default:
                // Each case throws before invoking if the wrapped function is null.
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 0:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
        }
    }

    @Override
    public final Object apply(final Object obj) {
        // The cast must match what the function returns or a ClassCastException follows; kind 1
        // and unknown kinds fall to the default ObservableSource cast.
        switch (this.kind) {
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (ObservableSource) this.function.invoke(obj);
            // Kinds 0 and 4 cast to ObservableSource, the same as the default branch.
            case 0:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (ObservableSource) this.function.invoke(obj);
            // The other targets are Iterable for kind 2, PdfExportItem for 3, Action for 5 and
            // ExportState for 6; a null result passes any of these casts.
            case 2:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Iterable) this.function.invoke(obj);
            case 3:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (PdfExportItem) this.function.invoke(obj);
            case 4:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (ObservableSource) this.function.invoke(obj);
            case 5:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Action) this.function.invoke(obj);
            case 6:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (ExportState) this.function.invoke(obj);
        }
    }

    @Override
    public final boolean test(final Object obj) {
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        // The result is unboxed to a primitive boolean, so a null return throws
        // NullPointerException and a non-Boolean return throws ClassCastException.
        return (boolean) this.function.invoke(obj);
    }
}
