package com.google.android.gms.internal.mlkit_vision_barcode;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** Minified name of RxKotlin's DisposableKt (R8 merged it here): h is addTo. */
public final class g6_2 {
    private g6_2() {
    }

    /** Adds the disposable to the composite. */
    public static void h(io.reactivex.disposables.a_2 composite, Disposable disposable) {
        composite.a(disposable);
    }

    /** Adds the disposable to the composite. */
    public static void h(CompositeDisposable composite, Disposable disposable) {
        composite.add(disposable);
    }
}
