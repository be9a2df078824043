package com.google.common.collect;

/** Minified name of Guava's CollectPreconditions: j checks that a size is not negative. */
public final class i2_2 {
    private i2_2() {
    }

    public static int j(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
