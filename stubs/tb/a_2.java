package tb;

import kotlin.jvm.functions.Function0;

/** Minified name of Kotlin's Function0 as the code uses it (untyped); it is a Function0. */
public interface a_2 extends Function0<Object> {

    /** invoke, as the code calls it */
    default Object c() {
        return invoke();
    }
}
