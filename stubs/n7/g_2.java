package n7;

/**
 * Minified name of an In-App Messaging holder whose value (d) is read when a task asks for it, a
 * stand-in (not on the class path).
 */
public final class g_2 {
    public final Object d;

    public g_2(Object value) {
        this.d = value;
    }
}
