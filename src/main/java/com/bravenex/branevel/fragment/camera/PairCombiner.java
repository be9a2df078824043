/*
 * Combines two values into a Kotlin Pair for use as an RxJava BiFunction. Kind 0 casts the first
 * value to CameraListAction and the second to CamerasUpdated, and fails with ClassCastException on
 * other types. Any other kind, including the shared INSTANCE built with 1, pairs the values as
 * given.
 */
package com.bravenex.branevel.fragment.camera;

import com.bravenex.branevel.redux.CameraListAction;
import com.bravenex.branevel.redux.CamerasUpdated;

import runtime.Intrinsics;

import kotlin.Pair;

import io.reactivex.functions.BiFunction;

public final class PairCombiner implements BiFunction {
    public static final PairCombiner INSTANCE = new PairCombiner(1);
    public final int kind;

    public PairCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (this.kind) {
            case 0:
                Intrinsics.n(first, "t1");
                Intrinsics.n(second, "t2");
                CamerasUpdated update = (CamerasUpdated) second;
                CameraListAction action = (CameraListAction) first;
                return new Pair(action, update);
            default:
                Intrinsics.n(first, "t1");
                Intrinsics.n(second, "t2");
                return new Pair(first, second);
        }
    }
}
