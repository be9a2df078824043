package x7;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Minified name of Firebase's global library-version registrar (not on the class path): the one
 * instance (b) holds the versions registered at run time.
 */
public final class c_2 {
    public static volatile c_2 b;

    public final Set<a_2> versions = new LinkedHashSet<>();

    public c_2(int unused) {
    }
}
