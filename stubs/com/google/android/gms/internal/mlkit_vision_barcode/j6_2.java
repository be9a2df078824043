package com.google.android.gms.internal.mlkit_vision_barcode;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Minified (R8-merged) helper class: the in-app-messaging log calls (f debug, g info, h warning,
 * under the tag "FIAM.Headless", each only when that level is loggable) and Kotlin's readBytes.
 */
public final class j6_2 {
    private j6_2() {
    }

    public static void f(String message) {
        if (Log.isLoggable("FIAM.Headless", Log.DEBUG)) {
            Log.d("FIAM.Headless", message);
        }
    }

    public static void g(String message) {
        if (Log.isLoggable("FIAM.Headless", Log.INFO)) {
            Log.i("FIAM.Headless", message);
        }
    }

    public static void h(String message) {
        if (Log.isLoggable("FIAM.Headless", Log.WARN)) {
            Log.w("FIAM.Headless", message);
        }
    }

    /** readBytes (kotlin.io.ByteStreamsKt) */
    public static byte[] i(InputStream input) throws IOException {
        return kotlin.io.ByteStreamsKt.readBytes(input);
    }
}
