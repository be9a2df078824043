package com.google.android.gms.internal.mlkit_vision_common;

/**
 * Minified name of Play services' argument checks (not on the class path here): k rejects a null
 * or empty text.
 */
public final class b8_2 {

    public static String k(String text) {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return text;
    }
}
