package n7;

/**
 * Minified name of the Firebase installations object that the R8-merged
 * fragment.logs.LogErrorHandler takes in its constructor. The handler never reads it, so the
 * class has no members.
 */
public final class i_2 {
}
