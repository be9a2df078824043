package com.google.android.gms.internal.mlkit_vision_barcode;

import okio.ByteString;

/** Minified name of a hex decoder; hands on to okio. */
public final class a6_2 {
    private a6_2() {
    }

    /** The bytes a hex string stands for; throws IllegalArgumentException on other text. */
    public static byte[] l(String hex) {
        return ByteString.decodeHex(hex).toByteArray();
    }
}
