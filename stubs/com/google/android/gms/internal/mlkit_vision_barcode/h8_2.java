package com.google.android.gms.internal.mlkit_vision_barcode;

import android.content.Context;
import android.content.res.AssetManager;

/**
 * Minified name of ML Kit's shared context holder: the application context (a) and its assets (b),
 * set once at start.
 */
public final class h8_2 {
    public static Context a;
    public static AssetManager b;

    private h8_2() {
    }
}
