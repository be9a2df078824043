package com.bravenex.branevel.fragment.pin;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.manager.TunnelResult;

import com.bravenex.branevel.redux.DialogAction;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import functions.ActionFunction;

/**
 * One class serves several callbacks. kind selects how the function result is cast in apply, while
 * accept behaves the same for every kind.
 */
public final class CallbackAdapter implements Consumer, Function {

    public final int kind;

    public final ActionFunction function;

    public CallbackAdapter(int kind, ActionFunction function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object p1) {
        // Kind 0, and any value other than 1 or 2, cast the result to ObservableSource. A result
        // of another type throws ClassCastException here rather than at the caller.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(p1);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (TunnelResult) function.invoke(p1);
            }
            case 2: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (DialogAction) function.invoke(p1);
            }
            default: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(p1);
            }
        }
    }

    @Override
    public void accept(Object p1) {
        // Every branch invokes the function the same way, so kind does not change what accept
        // does.
        switch (kind) {
            case 0: {
                final int noError = AskPinFragment.NO_ERROR;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p1);
                break;
            }
            case 1: {
                final int noError = AskPinFragment.NO_ERROR;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p1);
                break;
            }
            default: {
                final int noError = AskPinFragment.NO_ERROR;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p1);
                break;
            }
        }
    }

}
