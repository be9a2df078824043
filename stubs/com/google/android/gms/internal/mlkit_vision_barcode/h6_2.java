package com.google.android.gms.internal.mlkit_vision_barcode;

import dagger.internal.Preconditions;

/** Minified name of Dagger's Preconditions (R8 merged it here); hands on to it. */
public final class h6_2 {
    private h6_2() {
    }

    /** checkNotNull(reference, message) */
    public static <T> T b(T reference, String message) {
        return Preconditions.checkNotNull(reference, message);
    }

    /** checkNotNullFromProvides */
    public static <T> T d(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
