package gb;

import io.reactivex.functions.Action;

/** Minified name of RxJava's Action; it is one. */
public interface a_2 extends Action {
}
