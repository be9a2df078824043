/*
 * Adapts a Kotlin Function1 to RxJava's Function and Consumer interfaces, so one lambda can be
 * passed to map or subscribe. apply returns the function's result, and accept invokes the function
 * and drops its result. Every kind branch shown does the same thing, so kind only selects which
 * branch runs, not the outcome. DeferredSource, for example, uses kind 3 with
 * CentralUsersFlattenFunction inside Single.map.
 */
package com.bravenex.branevel.fragment.devicesettings;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class LambdaAdapter implements Function, Consumer {

    public final int kind;
    /**
     * Each branch checks this with Intrinsics before invoking, so a null function fails at the
     * first call rather than at construction.
     */
    public final kotlin.jvm.functions.Function1 function;

    public LambdaAdapter(int kind, kotlin.jvm.functions.Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The value is passed through untouched; any null handling is up to the function.
                return function.invoke(value);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(value);
            }
            case 2: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(value);
            }
            case 3: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(value);
            }
            case 4: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(value);
            }
            case 5: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(value);
            }
            case 6: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(value);
            }
            case 7: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(value);
            }
            case 8: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(value);
            }
            default: {
                kotlin.reflect.KProperty[] properties = DeviceSettingsFragment.propertyRefs;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Kinds outside 0 to 8, including negatives, land here with the same effect.
                return function.invoke(value);
            }
        }
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The result is discarded because Consumer.accept returns nothing.
                function.invoke(value);
                return;
            }
            case 1: {
                kotlin.reflect.KProperty[] properties = DeviceSettingsFragment.propertyRefs;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 2: {
                kotlin.reflect.KProperty[] properties = DeviceSettingsFragment.propertyRefs;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            default: {
                // Any kind above 2 reaches this branch, so kind 3 used as a Consumer behaves like
                // kinds 0 to 2.
                kotlin.reflect.KProperty[] properties = DeviceSettingsFragment.propertyRefs;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
        }
    }

}
