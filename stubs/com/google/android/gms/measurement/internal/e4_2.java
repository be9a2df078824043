package com.google.android.gms.measurement.internal;

/**
 * Minified name of a Firebase Analytics service (Firebase is not served here), as R8-merged
 * project code reads it: a is its measurement manager.
 */
public final class e4_2 {

    public u5_2 a;
}
