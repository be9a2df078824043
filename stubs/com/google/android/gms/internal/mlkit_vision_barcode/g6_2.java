package com.google.android.gms.internal.mlkit_vision_barcode;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Minified name of an ML Kit logging message class (not served) that R8 merged RxKotlin's
 * DisposableKt into: h is plusAssign. The class is also named to register its encoder
 * (retrofit2.a_2.registerEncoders).
 */
public final class g6_2 {
    private g6_2() {
    }

    /** Adds the disposable to the composite. */
    public static void h(CompositeDisposable composite, Disposable disposable) {
        composite.add(disposable);
    }
}
