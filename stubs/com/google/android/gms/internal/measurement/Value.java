package com.google.android.gms.internal.measurement;

/** Name in the code for a value of the measurement library's internal scripting; stand-in (not served), a marker type. */
public interface Value {
}
