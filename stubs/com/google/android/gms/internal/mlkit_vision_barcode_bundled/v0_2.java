package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Minified name of protobuf-lite's message Builder as ML Kit bundles it (not served): built from the default instance. */
public class v0_2 {
    public final z0 defaultInstance;

    public v0_2(z0 defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
