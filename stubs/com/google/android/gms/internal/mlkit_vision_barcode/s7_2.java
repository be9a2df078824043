package com.google.android.gms.internal.mlkit_vision_barcode;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/** Minified name of RxJava's Functions; hands on to it. */
public final class s7_2 {
    /** emptyConsumer() */
    public static final Consumer<Disposable> d = Functions.emptyConsumer();

    /** EMPTY_ACTION */
    public static final Action c = Functions.EMPTY_ACTION;

    private s7_2() {
    }
}
