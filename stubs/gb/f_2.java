package gb;

import io.reactivex.functions.Predicate;

/** Minified name of RxJava's Predicate, whose test is named g; it is a Predicate. */
public interface f_2<T> extends Predicate<T> {
    boolean g(T t) throws Exception;

    @Override
    default boolean test(T t) throws Exception {
        return g(t);
    }
}
