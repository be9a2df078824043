package k8;

/**
 * Minified name of ML Kit's Barcode as the frame analyzer reads it (ML Kit cannot run on the JVM;
 * the stand-in scanner builds it): a is the record the detector gave.
 */
public final class a_2 {
    public final m8.g_2 a;

    public a_2(m8.g_2 source) {
        this.a = source;
    }
}
