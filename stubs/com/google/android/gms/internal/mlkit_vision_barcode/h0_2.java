package com.google.android.gms.internal.mlkit_vision_barcode;

/**
 * Minified name of ML Kit's protobuf field descriptor in its barcode library (ML Kit is not
 * served here): the field's number and its int encoding.
 */
public final class h0_2 {

    public final int tag;
    public final zzdi intEncoding;

    public h0_2(int tag, zzdi intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }
}
