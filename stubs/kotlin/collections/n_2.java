package kotlin.collections;

import java.util.Collection;

/** Minified name of Kotlin's CollectionsKt (MutableCollections part); hands on to it. */
public final class n_2 {
    private n_2() {
    }

    /** addAll(destination, elements) */
    public static <T> boolean l(Iterable<? extends T> elements, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
