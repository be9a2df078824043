package kotlin.collections;

import java.util.Collection;

/** Minified name of Kotlin's CollectionsKt (Iterables); hands on to it. */
public final class l_2 {
    private l_2() {
    }

    /** collectionSizeOrDefault */
    public static int k(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
