package kotlin.text;

import java.nio.charset.Charset;

/** Minified name of Kotlin's Charsets; hands on to it. */
public final class a_2 {
    /** UTF_8 */
    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }
}
