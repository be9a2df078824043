package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Minified name of the measurement config-flag registry (not served): a lists the flags. */
public final class w2_2 {
    public static final List a = Collections.synchronizedList(new ArrayList());

    private w2_2() {
    }
}
