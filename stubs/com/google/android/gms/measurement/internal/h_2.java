package com.google.android.gms.measurement.internal;

/**
 * Minified name of Firebase Analytics' store (Firebase is not served here): V reads what is kept
 * for an app id.
 */
public abstract class h_2 {

    public abstract Object V(String appId);
}
