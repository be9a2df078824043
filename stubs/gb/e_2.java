package gb;

import io.reactivex.functions.Function;

/** Minified name of RxJava's Function, whose apply is named a; it is a Function. */
public interface e_2<T, R> extends Function<T, R> {
    R a(T t) throws Exception;

    @Override
    default R apply(T t) throws Exception {
        return a(t);
    }
}
