package com.google.android.gms.measurement.internal;

/**
 * Minified name of Firebase Analytics' app metadata (Firebase is not served here): s the app id,
 * P its consent settings.
 */
public final class a6_2 {

    public String s;
    public String P;
}
