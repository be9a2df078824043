package com.google.android.gms.internal.measurement;

/** Minified name of a measurement class (not served) that merged code only null-checks. */
public final class o4_2 {
}
