package n4;

/** Minified name of Play services' GmsLogger as ML Kit uses it (not served): a the log tag, b the message prefix (may be null). */
public final class j_2 {
    public final String a;
    public final String b;

    public j_2(String tag) {
        this(tag, null);
    }

    public j_2(String tag, String prefix) {
        this.a = tag.length() > 23 ? tag.substring(0, 23) : tag;
        this.b = prefix;
    }
}
