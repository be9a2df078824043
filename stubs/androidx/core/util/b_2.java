package androidx.core.util;

/** Minified name of AndroidX ObjectsCompat; hands on to it (a equals, b hash). */
public final class b_2 {
    private b_2() {
    }

    public static boolean a(Object a, Object b) {
        return ObjectsCompat.equals(a, b);
    }

    public static int b(Object... values) {
        return ObjectsCompat.hash(values);
    }
}
