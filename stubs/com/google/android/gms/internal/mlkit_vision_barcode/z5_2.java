package com.google.android.gms.internal.mlkit_vision_barcode;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

/** Minified names of RxJava's Exceptions and RxJavaPlugins; hands on to them. */
public final class z5_2 {
    private z5_2() {
    }

    /** Exceptions.throwIfFatal */
    public static void s(Throwable e) {
        Exceptions.throwIfFatal(e);
    }

    /** closeFinally (kotlin.io.CloseableKt) */
    public static void e(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** RxJavaPlugins.onError */
    public static void o(Throwable e) {
        RxJavaPlugins.onError(e);
    }
}
