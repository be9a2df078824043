package com.google.android.gms.internal.mlkit_vision_common;

/** Minified (R8-merged) name; as the PDF security registry uses it, pdfbox's ProtectionPolicy base (the key types extend it). */
public abstract class u7_2 {
    /** The vision component factory App.onCreate installs (ML Kit's static slot). */
    public static Object a;
}
