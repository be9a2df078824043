package com.bumptech.glide.load.engine.bitmap_recycle;

/** Minified name of Glide's LruArrayPool as merged code calls it (d get, h put); hands on to one. */
public final class h_2 {
    private final LruArrayPool pool;

    public h_2(int maxSize) {
        this.pool = new LruArrayPool(maxSize);
    }

    public Object d(Class arrayClass, int size) {
        return pool.get(size, arrayClass);
    }

    public void h(Object array) {
        pool.put(array);
    }
}
