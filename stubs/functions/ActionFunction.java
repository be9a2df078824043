package functions;

/**
 * Invented name in the code for Kotlin's Function1 used untyped (invoke(Object) returns Object);
 * it is a tb.b_2, so the same function can go where either name is asked for.
 */
public interface ActionFunction extends tb.b_2 {
}
