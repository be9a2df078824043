package com.google.android.gms.internal.measurement;

/**
 * Minified name of a Firebase Analytics holder (Firebase is not served here) that R8-merged
 * project code (app.database.DeferredCall) builds around a value.
 */
public final class i4_2 {

    public final Object value;

    public i4_2(Object value) {
        this.value = value;
    }
}
