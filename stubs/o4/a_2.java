package o4;

/**
 * Minified name of the base of ML Kit's raw barcode records (ML Kit cannot run on the JVM).
 */
public abstract class a_2 {
}
