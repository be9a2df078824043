package com.google.android.gms.internal.mlkit_vision_barcode;

/**
 * Minified name of an ML Kit logging encoder (not served): the code only registers its instance a
 * for its message class (retrofit2.a_2.registerEncoders).
 */
public final class g2_2 {
    public static final g2_2 a = new g2_2();

    private g2_2() {
    }
}
