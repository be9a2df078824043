package n2;

/** Minified name of a lifecycle event that a merged observer is told about; it carries nothing the code reads. */
public final class c_2 {
}
