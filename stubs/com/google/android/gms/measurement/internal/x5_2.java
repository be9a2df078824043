package com.google.android.gms.measurement.internal;

import android.os.Bundle;

/** Minified name of the measurement event listener (not served) as merged code implements it: e is onEvent. */
public interface x5_2 {
    void e(String name, Bundle params);
}
