package com.google.android.gms.internal.mlkit_vision_barcode;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/** Minified name of RxJava's Functions; hands on to it. */
public final class s7_2 {
    /** emptyConsumer() */
    public static final Consumer<Disposable> d = Functions.emptyConsumer();

    private s7_2() {
    }
}
