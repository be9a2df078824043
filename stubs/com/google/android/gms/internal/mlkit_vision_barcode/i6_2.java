package com.google.android.gms.internal.mlkit_vision_barcode;

/**
 * Minified name of an ML Kit logging message class (not served): the code only names the class,
 * to register its encoder (retrofit2.a_2.registerEncoders). R8 merged In-App Messaging's debug
 * log into it: t logs a message.
 */
public final class i6_2 {
    public static void t(String message) {
        android.util.Log.d("FIAM.Headless", message);
    }
}
