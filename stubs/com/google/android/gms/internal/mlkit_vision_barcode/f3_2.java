package com.google.android.gms.internal.mlkit_vision_barcode;

/**
 * Minified name of an ML Kit logging encoder (not served): the code only registers its instance a
 * for its message class (retrofit2.a_2.registerEncoders).
 */
public final class f3_2 {
    public static final f3_2 a = new f3_2();

    private f3_2() {
    }
}
