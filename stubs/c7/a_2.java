package c7;

/**
 * Minified name of a Firebase callback interface that the R8-merged fragment.logs.LogErrorHandler
 * also implements. Nothing calls a member of it, so none is declared.
 */
public interface a_2 {
}
