package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Arrays;

/**
 * Minified name of protobuf-lite's FloatArrayList as ML Kit bundles it (not served): v the values,
 * w how many are used; x the shared empty (frozen) list; f adds a value.
 */
public final class t0_2 extends j0_2<Float> implements d1_2 {
    public static final t0_2 x;

    static {
        x = new t0_2(new float[0], 0);
        x.makeImmutable();
    }

    public float[] v;
    public int w;

    public t0_2(float[] values, int size) {
        this.v = values;
        this.w = size;
    }

    public void f(float value) {
        ensureIsMutable();
        if (w == v.length) {
            v = Arrays.copyOf(v, Math.max(10, w * 2));
        }
        v[w++] = value;
    }

    @Override
    public Float get(int index) {
        if (index < 0 || index >= w) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + w);
        }
        return v[index];
    }

    @Override
    public int size() {
        return w;
    }

    @Override
    public boolean add(Float value) {
        f(value);
        return true;
    }
}
