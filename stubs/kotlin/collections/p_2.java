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

    /** plus(first, second): a new list of the first's elements, then the second's */
    public static <T> List<T> v(Iterable<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus((Iterable<T>) first, (Iterable<T>) second);
    }

    /** toList */
    public static <T> List<T> C(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
