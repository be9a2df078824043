package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.List;

/** Minified name of protobuf-lite's FloatList as ML Kit bundles it (not served). */
public interface d1_2 extends List<Float> {
}
