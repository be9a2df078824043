package j6;

import java.util.Set;

/**
 * Minified name of Firebase's ComponentContainer (not on the class path): a gets a component, b
 * all components of a type, c a provider of one.
 */
public interface s {
    Object a(Class<?> type);

    Set b(Class<?> type);

    Object c(Class<?> type);
}
