package d8;

/** Minified name of Kotlin's RangesKt; hands on to it. */
public final class l_2 {
    private l_2() {
    }

    /** coerceIn */
    public static int c(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
