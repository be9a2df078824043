package kotlin.text;

/** Minified name of Kotlin's StringsKt; hands on to it. */
public final class j_2 {
    private j_2() {
    }

    /** isBlank */
    public static boolean n(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
