package com.google.android.gms.measurement.internal;

/**
 * Firebase Analytics' consent types (Firebase is not served here), as R8-merged project code
 * names them.
 */
public enum zzag {
    ANALYTICS_STORAGE
}
