package com.google.android.gms.internal.mlkit_vision_barcode;

/**
 * Minified name of an ML Kit logging encoder (not served): the code only registers its instance a
 * for its message class (retrofit2.a_2.registerEncoders).
 */
public final class t2_2 {
    public static final t2_2 a = new t2_2();

    private t2_2() {
    }
}
