package com.google.android.gms.internal.mlkit_vision_common;

/** Minified (R8-merged) name; as the PDF security registry uses it, pdfbox's ProtectionPolicy base (the key types extend it);
 * as App uses it, the static slot `a` that keeps the vision component factory set up at start. */
public abstract class u7_2 {
    public static Object a;
}
