package com.google.android.gms.internal.mlkit_vision_barcode;

/**
 * Stand-in for ML Kit's protobuf int encodings in its barcode library (ML Kit is not served here).
 */
public enum zzdi {
    DEFAULT,
    SIGNED,
    FIXED
}
