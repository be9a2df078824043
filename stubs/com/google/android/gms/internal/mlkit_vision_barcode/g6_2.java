package com.google.android.gms.internal.mlkit_vision_barcode;

import io.reactivex.disposables.Disposable;

/**
 * Minified name of an ML Kit logging message class (not served) that R8 merged RxKotlin's
 * DisposableKt into: h is plusAssign, here for the stand-in composite io.reactivex.disposables.a_2
 * (uses with a real CompositeDisposable name plusAssign). The class is also named to register its
 * encoder (retrofit2.a_2.registerEncoders).
 */
public final class g6_2 {
    private g6_2() {
    }

    /** Adds the disposable to the composite. */
    public static void h(io.reactivex.disposables.a_2 composite, Disposable disposable) {
        composite.a(disposable);
    }
}
