package com.google.mlkit.vision.barcode.common;

/**
 * Stand-in for ML Kit's Barcode (ML Kit cannot run on the JVM): the barcode formats a scanner can
 * be limited to, with ML Kit's values.
 */
public final class Barcode {
    public static final int FORMAT_ALL_FORMATS = 0;
    public static final int FORMAT_QR_CODE = 256;

    private Barcode() {
    }
}
