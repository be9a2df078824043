package com.google.android.gms.internal.mlkit_vision_barcode;

import android.view.View;
import android.view.ViewGroup;

/**
 * Minified name of an ML Kit logging message class (not served): the code names the class to
 * register its encoder (retrofit2.a_2.registerEncoders); R8 merged a helper into it too (a).
 */
public final class s0_2 {

    /** ViewGroup's child at this index (ViewGroupKt.get, merged here): SecurityItemDecoration. */
    public static View a(ViewGroup parent, int index) {
        return parent.getChildAt(index);
    }
}
