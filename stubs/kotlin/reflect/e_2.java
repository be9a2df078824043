package kotlin.reflect;

/**
 * Minified name of Kotlin's KFunction, as the element type of the use cases' effect lists
 * ({@code new e_2[]{...}}). Each effect also implements the two-argument function type the store
 * calls it as (actions, state supplier), so nothing is declared here.
 */
public interface e_2 {
}
