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

    /** equals(first, second, ignoreCase) */
    public static boolean t(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
