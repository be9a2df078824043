package kotlin.text;

/** Minified name of Kotlin's StringsKt; hands on to it. */
public final class j_2 {
    private j_2() {
    }

    /** isBlank */
    public static boolean n(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** replace(oldValue, newValue, ignoreCase) */
    public static String q(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
