package com.google.android.gms.internal.mlkit_vision_common;

/**
 * Minified name of ML Kit's protobuf field descriptor in its vision common library (ML Kit is not
 * served here): the field's number and its int encoding.
 */
public final class a_2 {

    public final int tag;
    public final zzag intEncoding;

    public a_2(int tag, zzag intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }
}
