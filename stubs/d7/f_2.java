package d7;

/**
 * Minified name of Firebase's heart-beat consumer marker (not on the class path).
 */
public interface f_2 {
}
