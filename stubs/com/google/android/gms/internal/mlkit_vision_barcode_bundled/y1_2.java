package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Minified name of protobuf-lite's MessageLiteOrBuilder as ML Kit bundles it (not served); a marker. */
public interface y1_2 {
}
