package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Minified name of an ML Kit bundled protobuf message type (not served) that a detector option holds. */
public class b3_2 {
}
