package e1;

/**
 * Minified name of a function interface that the R8-merged fragment.logs.MappingWrapper also
 * implements. Nothing calls it through this type, so no member is declared.
 */
public interface j_2 {
}
