package t6;

/**
 * Minified name of the transport's JSON encoding marker (not on the class path): b is the one
 * instance, read before events are encoded.
 */
public final class a_2 {
    public static final a_2 b = new a_2();

    private a_2() {
    }
}
