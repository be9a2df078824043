package com.google.android.gms.internal.mlkit_vision_barcode;

/**
 * Minified name of the raw barcode record of ML Kit's Play services detector (ML Kit cannot run on
 * the JVM): w is the code's text.
 */
public final class oa_2 extends o4.a_2 {
    public final String w;

    public oa_2(String rawValue) {
        this.w = rawValue;
    }
}
