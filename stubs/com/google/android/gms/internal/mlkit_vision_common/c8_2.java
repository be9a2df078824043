package com.google.android.gms.internal.mlkit_vision_common;

/**
 * Minified name of an ML Kit constants holder (ML Kit is not served here): a is the flag
 * R8-merged project code reads.
 */
public final class c8_2 {

    public static int a;
}
