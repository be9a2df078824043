package com.google.android.gms.internal.mlkit_vision_common;

/**
 * Minified name of Play services' argument checks (not on the class path here): k rejects a null
 * or empty text, or a null value; w gives the ML Kit logger of the options' library.
 */
public final class b8_2 {

    public static String k(String text) {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return text;
    }

    public static <T> T k(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static y7_2 w(v7_2 options) {
        return y7_2.forOptions(options);
    }
}
