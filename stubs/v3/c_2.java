package v3;

/**
 * Minified name of a transformer of the data transport (not on the class path): turns a value
 * into its bytes. Implementers name the method a or toByteArray; each name hands on to the other.
 */
public interface c_2 {
    default Object a(Object value) throws Exception {
        return toByteArray(value);
    }

    default Object toByteArray(Object value) {
        try {
            return a(value);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
