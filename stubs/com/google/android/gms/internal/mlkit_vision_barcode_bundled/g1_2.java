package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.List;

/** Minified name of protobuf-lite's ProtobufList as ML Kit bundles it (not served): g gives a changeable copy with room for more. */
public interface g1_2<E> extends List<E> {
    g1_2<E> g(int capacity);
}
