/*
 * Lets a Kotlin Function1 be handed to RxJava operators that expect a Function, Predicate or
 * Consumer, with one instance able to fill any of the three roles. Each callback forwards its
 * argument unchanged to the stored function. apply returns the result after a cast chosen by kind,
 * accept discards the result, and test unboxes it as a boolean. The caller must pick the kind
 * whose cast matches what its function returns, because a mismatch only shows up at runtime when
 * apply runs.
 */
package com.bravenex.ipcamapi.cameras.liteon;


import com.bravenex.ipcamapi.cameras.TextResponseParser;
import com.bravenex.ipcamapi.data.ICBitmap;
import com.bravenex.ipcamapi.data.ICVideoSourceURL;
import com.bravenex.branevel.MainActivity;
import com.bravenex.branevel.fragment.appsettings.AppSettingsFragment;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts one Function1 function to three callback interfaces. kind only decides the cast applied to
 * the result in apply; accept and test call the function the same way for every kind.
 */
public final class LambdaFunctionWrapper implements Function, Predicate, Consumer {
    /**
     * Fixed at construction, so one wrapper always applies the same cast. Negative or very large
     * values are accepted and reach apply's default cast.
     */
    public final int kind;
    /**
     * A null function passes the constructor, but the Intrinsics check in the first callback
     * throws before invoke is reached.
     */
    public final Function1<Object, Object> function;

    /**
     * Stores both arguments without any checks. Each callback checks the function again, at the
     * moment it is used.
     */
    public LambdaFunctionWrapper(int kind, Function1<Object, Object> function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Returns what the function returns after a checked cast. A null result passes every cast and
     * comes back as null.
     */
    @Override
    public Object apply(Object p0) {
        int kind = this.kind;
        Function1<Object, Object> function = this.function;
        // Each case casts the function result to the type its consumer expects, so a result of
        // another type throws ClassCastException here. Default covers 22 and any unlisted kind and
        // casts to ObservableSource.
        switch (kind) {
            case 0:
                // Every branch first passes the function to Intrinsics.checkNotNullParameter with the label "$tmp0", then
                // calls it with p0 unchanged.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(p0);
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(p0);
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (String) function.invoke(p0);
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(p0);
            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ICVideoSourceURL) function.invoke(p0);
            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ICBitmap) function.invoke(p0);
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (String) function.invoke(p0);
            case 7:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ICBitmap) function.invoke(p0);
            case 8:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (TextResponseParser) function.invoke(p0);
            case 9:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (String) function.invoke(p0);
            case 10:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ICBitmap) function.invoke(p0);
            case 11:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (TextResponseParser) function.invoke(p0);
            case 12:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ICVideoSourceURL) function.invoke(p0);
            case 13:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (TextResponseParser) function.invoke(p0);
            case 14:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (String) function.invoke(p0);
            case 15:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (TextResponseParser) function.invoke(p0);
            case 16:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(p0);
            case 17:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (TextResponseParser) function.invoke(p0);
            case 18:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ICVideoSourceURL) function.invoke(p0);
            case 19:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ICBitmap) function.invoke(p0);
            case 20:
                int startIndex = MainActivity.startIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(p0);
            case 21:
                int startIndex2 = MainActivity.startIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // This is the only apply branch that casts to Boolean. The value is returned
                // boxed, so a null result survives here, whereas test would fail on it.
                return (Boolean) function.invoke(p0);
            // default sits between 21 and 23 here, but a Java switch matches by value, so its
            // position changes nothing and kind 23 still reaches its own case.
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(p0);
            case 23:
                int defaultValue = AppSettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (String) function.invoke(p0);
            case 24:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(p0);
            case 25:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(p0);
            case 26:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(p0);
            case 27:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(p0);
            case 28:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(p0);
        }
    }

    /**
     * The function's return value is dropped, so accept suits functions that are called for their
     * side effects. Any exception thrown by invoke propagates unchanged to the caller.
     */
    @Override
    public void accept(Object p0) {
        int kind = this.kind;
        Function1<Object, Object> function = this.function;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
            case 1: {
                LinkedHashMap controllers = com.bravenex.ipcamapi.managers.CameraControllerManager.controllers;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
            }
            case 2: {
                ArrayList cachedModels = com.bravenex.ipcamapi.managers.RxCameraModelsManager.cachedModels;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
            }
            default: {
                ArrayList cachedModels = com.bravenex.ipcamapi.managers.RxCameraModelsManager.cachedModels;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
            }
        }
    }

    @Override
    public boolean test(Object p0) {
        // test ignores kind. A null result from the function throws NullPointerException on unboxing.
        int startIndex = MainActivity.startIndex;
        Function1<Object, Object> function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // For example, a function returning Boolean.FALSE makes test return false. A non-Boolean
        // result throws ClassCastException before unboxing.
        return ((Boolean) function.invoke(p0)).booleanValue();
    }
}
