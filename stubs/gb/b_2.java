package gb;

import io.reactivex.functions.BiFunction;

/** Minified name of RxJava's BiFunction, whose apply is named b; it is a BiFunction. */
public interface b_2<T1, T2, R> extends BiFunction<T1, T2, R> {
    R b(T1 t1, T2 t2) throws Exception;

    @Override
    default R apply(T1 t1, T2 t2) throws Exception {
        return b(t1, t2);
    }
}
