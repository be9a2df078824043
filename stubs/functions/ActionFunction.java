package functions;

import kotlin.jvm.functions.Function1;

/**
 * Invented name in the code for Kotlin's Function1 used untyped (invoke(Object) returns Object);
 * it is a Function1<Object, Object>, so the same function can go where either name is asked for.
 */
public interface ActionFunction extends Function1<Object, Object> {
}
