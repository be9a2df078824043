package com.google.android.gms.internal.mlkit_vision_barcode;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/** Minified name of a text-field decoder: URL decoding, as the QR code's name field gets. */
public final class x5_2 {
    private x5_2() {
    }

    public static String e(String value) throws UnsupportedEncodingException {
        return URLDecoder.decode(value, "UTF-8");
    }
}
