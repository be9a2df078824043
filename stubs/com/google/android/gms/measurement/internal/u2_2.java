package com.google.android.gms.measurement.internal;

/** Minified name of a measurement config-value supplier (not served) as merged code implements it: b gives the value. */
public interface u2_2 {
    Object b();
}
