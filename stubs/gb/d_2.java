package gb;

import io.reactivex.functions.Consumer;

/** Minified name of RxJava's Consumer; it is one. */
public interface d_2<T> extends Consumer<T> {
}
