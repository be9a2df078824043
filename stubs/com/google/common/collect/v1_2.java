package com.google.common.collect;

/** Minified name of Guava's ImmutableMap.Builder: b is put, a is build. */
public final class v1_2 extends ImmutableMap.Builder<Object, Object> {
    public v1_2(int expectedSize) {
        super(expectedSize);
    }

    public v1_2 b(Object key, Object value) {
        put(key, value);
        return this;
    }

    public ImmutableMap<Object, Object> a() {
        return buildOrThrow();
    }
}
