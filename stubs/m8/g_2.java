package m8;

/**
 * Minified name of ML Kit's barcode source record (ML Kit cannot run on the JVM): a tells which
 * detector read the code, 0 for the bundled one, whose record b is a fa_2; any other kind holds an
 * oa_2.
 */
public final class g_2 {
    public final int a;
    public final o4.a_2 b;

    public g_2(int kind, o4.a_2 record) {
        this.a = kind;
        this.b = record;
    }
}
