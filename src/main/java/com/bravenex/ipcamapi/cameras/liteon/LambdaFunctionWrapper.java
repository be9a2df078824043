package com.bravenex.ipcamapi.cameras.liteon;

import b5.j_2;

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

/**
 * Adapts one Function1 function to three callback interfaces. kind only decides the cast applied to
 * the result in apply; accept and test call the function the same way for every kind.
 */
public final class LambdaFunctionWrapper implements Function, Predicate, Consumer {
    public final int kind;
    public final Function1<Object, Object> function;

    public LambdaFunctionWrapper(int kind, Function1<Object, Object> function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object p0) {
        int kind = this.kind;
        Function1<Object, Object> function = this.function;
        // Each case casts the function result to the type its consumer expects, so a result of
        // another type throws ClassCastException here. Default covers 22 and any unlisted kind and
        // casts to ObservableSource.
        switch (kind) {
            case 0:
                // Every branch first passes the function to j_2.m with the label "$tmp0", then
                // calls it with p0 unchanged.
                j_2.m(function, "$tmp0");
                return (ObservableSource) function.invoke(p0);
            case 1:
                j_2.m(function, "$tmp0");
                return (List) function.invoke(p0);
            case 2:
                j_2.m(function, "$tmp0");
                return (String) function.invoke(p0);
            case 3:
                j_2.m(function, "$tmp0");
                return (List) function.invoke(p0);
            case 4:
                j_2.m(function, "$tmp0");
                return (ICVideoSourceURL) function.invoke(p0);
            case 5:
                j_2.m(function, "$tmp0");
                return (ICBitmap) function.invoke(p0);
            case 6:
                j_2.m(function, "$tmp0");
                return (String) function.invoke(p0);
            case 7:
                j_2.m(function, "$tmp0");
                return (ICBitmap) function.invoke(p0);
            case 8:
                j_2.m(function, "$tmp0");
                return (TextResponseParser) function.invoke(p0);
            case 9:
                j_2.m(function, "$tmp0");
                return (String) function.invoke(p0);
            case 10:
                j_2.m(function, "$tmp0");
                return (ICBitmap) function.invoke(p0);
            case 11:
                j_2.m(function, "$tmp0");
                return (TextResponseParser) function.invoke(p0);
            case 12:
                j_2.m(function, "$tmp0");
                return (ICVideoSourceURL) function.invoke(p0);
            case 13:
                j_2.m(function, "$tmp0");
                return (TextResponseParser) function.invoke(p0);
            case 14:
                j_2.m(function, "$tmp0");
                return (String) function.invoke(p0);
            case 15:
                j_2.m(function, "$tmp0");
                return (TextResponseParser) function.invoke(p0);
            case 16:
                j_2.m(function, "$tmp0");
                return (List) function.invoke(p0);
            case 17:
                j_2.m(function, "$tmp0");
                return (TextResponseParser) function.invoke(p0);
            case 18:
                j_2.m(function, "$tmp0");
                return (ICVideoSourceURL) function.invoke(p0);
            case 19:
                j_2.m(function, "$tmp0");
                return (ICBitmap) function.invoke(p0);
            case 20:
                int startIndex = MainActivity.startIndex;
                j_2.m(function, "$tmp0");
                return (ObservableSource) function.invoke(p0);
            case 21:
                int startIndex2 = MainActivity.startIndex;
                j_2.m(function, "$tmp0");
                return (Boolean) function.invoke(p0);
            default:
                j_2.m(function, "$tmp0");
                return (ObservableSource) function.invoke(p0);
            case 23:
                int defaultValue = AppSettingsFragment.DEFAULT_VALUE;
                j_2.m(function, "$tmp0");
                return (String) function.invoke(p0);
            case 24:
                j_2.m(function, "$tmp0");
                return (ObservableSource) function.invoke(p0);
            case 25:
                j_2.m(function, "$tmp0");
                return (ObservableSource) function.invoke(p0);
            case 26:
                j_2.m(function, "$tmp0");
                return (ObservableSource) function.invoke(p0);
            case 27:
                j_2.m(function, "$tmp0");
                return (ObservableSource) function.invoke(p0);
            case 28:
                j_2.m(function, "$tmp0");
                return (ObservableSource) function.invoke(p0);
        }
    }

    @Override
    public void accept(Object p0) {
        int kind = this.kind;
        Function1<Object, Object> function = this.function;
        // Every kind calls the function with p0 and discards its result.
        switch (kind) {
            case 0:
                j_2.m(function, "$tmp0");
                function.invoke(p0);
                return;
            case 1: {
                LinkedHashMap controllers = com.bravenex.ipcamapi.managers.CameraControllerManager.controllers;
                j_2.m(function, "$tmp0");
                function.invoke(p0);
                return;
            }
            case 2: {
                ArrayList cachedModels = com.bravenex.ipcamapi.managers.RxCameraModelsManager.cachedModels;
                j_2.m(function, "$tmp0");
                function.invoke(p0);
                return;
            }
            default: {
                ArrayList cachedModels = com.bravenex.ipcamapi.managers.RxCameraModelsManager.cachedModels;
                j_2.m(function, "$tmp0");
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
        j_2.m(function, "$tmp0");
        return ((Boolean) function.invoke(p0)).booleanValue();
    }
}
