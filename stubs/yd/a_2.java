package yd;

import timber.log.Timber;

/**
 * Minified name of Timber's tree as the code uses it: the explicit tag of the next line (a) and
 * the static log calls, whose call sites carry only arguments; hands on to Timber.
 */
public class a_2 {
    public final ThreadLocal<String> a = new ThreadLocal<>();

    /** verbose */
    public static void b(Object... args) {
        tagged().v("%s", (Object) args);
    }

    /** info */
    public static void c(Object... args) {
        tagged().i("%s", (Object) args);
    }

    /** warning */
    public static void d(Object... args) {
        tagged().w("%s", (Object) args);
    }

    /** error */
    public static void e(Object... args) {
        tagged().e("%s", (Object) args);
    }

    /** info */
    public static void f(Object... args) {
        tagged().i("%s", (Object) args);
    }

    /** debug */
    public static void h(Object... args) {
        tagged().d("%s", (Object) args);
    }

    private static Timber.Tree tagged() {
        String tag = b_2.a.a.get();
        b_2.a.a.remove();
        return tag == null ? Timber.asTree() : Timber.tag(tag);
    }
}
