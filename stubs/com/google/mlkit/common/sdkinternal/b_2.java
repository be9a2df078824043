package com.google.mlkit.common.sdkinternal;

import java.util.Map;

/** Minified (R8-merged) ML Kit SDK class (not served); as a model source it holds its models in v. */
public final class b_2 {
    public final Object v;

    public b_2(Map models) {
        this.v = models;
    }
}
