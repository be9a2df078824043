package tb;

import kotlin.jvm.functions.Function2;

/** Minified name of Kotlin's Function2 as the code uses it (untyped); it is a Function2. */
public interface c_2 extends Function2<Object, Object, Object> {
}
