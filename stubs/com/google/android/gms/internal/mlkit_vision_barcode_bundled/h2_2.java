package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Minified name of protobuf-lite's RawMessageInfo as ML Kit bundles it (not served): a message's default instance, info string and field objects. */
public final class h2_2 {
    public final z0 defaultInstance;
    public final String info;
    public final Object[] objects;

    public h2_2(z0 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
