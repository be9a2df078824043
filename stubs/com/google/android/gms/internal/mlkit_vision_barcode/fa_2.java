package com.google.android.gms.internal.mlkit_vision_barcode;

/**
 * Minified name of the raw barcode record of ML Kit's bundled detector (ML Kit cannot run on the
 * JVM): v is the code's text.
 */
public final class fa_2 extends o4.a_2 {
    public final String v;

    public fa_2(String rawValue) {
        this.v = rawValue;
    }
}
