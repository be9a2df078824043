package com.google.android.gms.internal.mlkit_vision_barcode;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Minified name of Kotlin's CollectionsKt (R8 merged it here); hands on to it. */
public final class c6_2 {
    private c6_2() {
    }

    /** listOf(element) */
    public static <T> List<T> c(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements) */
    @SafeVarargs
    public static <T> List<T> d(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** mutableListOf(vararg elements) */
    @SafeVarargs
    public static <T> List<T> g(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }
}
