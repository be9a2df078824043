package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.AbstractList;

/** Minified name of protobuf-lite's AbstractProtobufList as ML Kit bundles it (not served): s tells whether it may still change. */
public abstract class j0_2<E> extends AbstractList<E> {
    public boolean s = true;

    public void makeImmutable() {
        s = false;
    }

    protected final void ensureIsMutable() {
        if (!s) {
            throw new UnsupportedOperationException();
        }
    }
}
