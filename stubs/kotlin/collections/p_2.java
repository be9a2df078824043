package kotlin.collections;

import java.util.List;

/** Minified name of Kotlin's CollectionsKt; hands on to it. */
public final class p_2 {
    private p_2() {
    }

    /** getOrNull */
    public static <T> T o(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** toList */
    public static <T> List<T> C(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
