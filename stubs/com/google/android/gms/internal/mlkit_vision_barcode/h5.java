package com.google.android.gms.internal.mlkit_vision_barcode;

/**
 * Minified name of an ML Kit logging encoder (not served): the code only registers its instance a
 * for its message class (retrofit2.a_2.registerEncoders).
 */
public final class h5 {
    public static final h5 a = new h5();

    private h5() {
    }
}
