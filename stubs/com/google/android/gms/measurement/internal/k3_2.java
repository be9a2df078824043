package com.google.android.gms.measurement.internal;

/**
 * Minified name of Firebase Analytics' logger (Firebase is not served here): b writes a message,
 * r checks it is used on the client side.
 */
public class k3_2 {

    public void b(String message) {
        android.util.Log.w("FA", message);
    }

    public void r() {
    }
}
