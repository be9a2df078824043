package androidx.navigation;

/** Minified name of Navigation's NavArgs, which the project's argument classes implement. */
public interface g_2 extends NavArgs {
}
