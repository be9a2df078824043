package com.google.android.gms.measurement.internal;

/**
 * Minified name of a Firebase Analytics component (Firebase is not served here): F is the value
 * R8-merged project code (app.database.DeferredCall) hands on.
 */
public final class u3_2 {

    public Object F;
}
