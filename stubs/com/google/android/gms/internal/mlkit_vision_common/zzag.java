package com.google.android.gms.internal.mlkit_vision_common;

/**
 * Stand-in for ML Kit's protobuf int encodings in its vision common library (ML Kit is not served
 * here).
 */
public enum zzag {
    DEFAULT,
    SIGNED,
    FIXED
}
