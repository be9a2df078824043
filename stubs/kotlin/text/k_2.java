package kotlin.text;

import java.util.List;

/** Minified name of Kotlin's StringsKt; hands on to it. */
public final class k_2 {
    private k_2() {
    }

    /** split(vararg delimiters) */
    public static List<String> J(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** contains(other, ignoreCase) */
    public static boolean t(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** padStart(text, 2, '0'): two digits at least, for times. */
    public static String E(String text) {
        return StringsKt.padStart(text, 2, '0');
    }
}
