package r4;

/** Minified name of Play services' Clock (not served) as merged code implements it. */
public interface a_2 {
    long getCurrentTimeMillis();

    long getElapsedRealtime();
}
