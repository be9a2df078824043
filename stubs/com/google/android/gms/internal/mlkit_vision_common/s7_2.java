package com.google.android.gms.internal.mlkit_vision_common;

/**
 * Minified name of ML Kit's unnamed timer (ML Kit is not served here): C is the shared one.
 */
public final class s7_2 extends t7_2 {

    public static final t7_2 C = new s7_2();

    private s7_2() {
        super("");
    }
}
