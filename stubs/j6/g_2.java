package j6;

/**
 * Minified name of Firebase's ComponentFactory (not on the class path): builds a component from
 * the container that holds its dependencies.
 */
public interface g_2 {
    Object createComponent(s container);
}
