package kotlin.collections;

/** Minified name of Kotlin's ArraysKt; hands on to it. */
public final class j_2 {
    private j_2() {
    }

    /** copyOfRange */
    public static byte[] n(byte[] bytes, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(bytes, fromIndex, toIndex);
    }
}
