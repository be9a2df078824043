package com.google.android.gms.internal.measurement;

/** Minified name of a measurement flag group (not served): v is the group; b makes sure its values are loaded. */
public final class l6_2 {
    public static final l6_2 v = new l6_2();
    private volatile boolean loaded;

    public void b() {
        loaded = true;
    }
}
