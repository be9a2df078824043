package functions;

/**
 * Invented name in the code for RxJava's Function used untyped (apply(Object) returns Object); it
 * is one.
 */
public interface Consumer2 extends io.reactivex.functions.Function {
}
