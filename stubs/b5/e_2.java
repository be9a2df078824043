package b5;

/**
 * Minified name of Play services' OnSuccessListener (not on the class path): b gets the result of
 * a task that succeeded.
 */
public interface e_2 {
    void b(Object result);
}
