package com.google.android.gms.internal.mlkit_vision_common;

/**
 * Stand-in for ML Kit's enum of logged image formats (ML Kit cannot run on the JVM).
 */
public enum zzgn {
    NV21
}
