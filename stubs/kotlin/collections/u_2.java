package kotlin.collections;

import java.util.Map;

/** Minified name of Kotlin's MapsKt; hands on to it. */
public final class u_2 {
    private u_2() {
    }

    /** emptyMap */
    public static <K, V> Map<K, V> n() {
        return MapsKt.emptyMap();
    }
}
