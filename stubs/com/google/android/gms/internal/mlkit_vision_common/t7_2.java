package com.google.android.gms.internal.mlkit_vision_common;

import java.util.HashMap;

/**
 * Minified name of ML Kit's named timer (ML Kit is not served here): a starts it, close stops it
 * and logs how long it ran; B holds the timers by name.
 */
public class t7_2 implements AutoCloseable {

    public static final HashMap B = new HashMap();

    public final String name;
    private long start;

    public t7_2(String name) {
        this.name = name;
    }

    public void a() {
        start = System.nanoTime();
    }

    @Override
    public void close() {
        android.util.Log.v("MLKit", name + " took " + (System.nanoTime() - start) / 1000 + " us");
    }
}
