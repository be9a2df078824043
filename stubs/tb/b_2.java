package tb;

import kotlin.jvm.functions.Function1;

/** Minified name of Kotlin's Function1 as the code uses it (untyped); it is a Function1. */
public interface b_2 extends Function1<Object, Object> {
}
