package yd;

/** Minified name of Timber's forest: the shared tree (a), the planted trees (c), and an error line. */
public final class b_2 {
    public static final a_2 a = new a_2();
    public static final a_2[] c = {a};

    private b_2() {
    }

    public static void a() {
        a_2.e();
    }

    /** debug */
    public static void h(Object... args) {
        a_2.h(args);
    }
}
