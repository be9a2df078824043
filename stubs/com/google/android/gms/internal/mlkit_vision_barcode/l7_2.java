package com.google.android.gms.internal.mlkit_vision_barcode;

/**
 * Minified name of an R8-merged byte helper (from SpongyCastle's XMSS utilities): g writes value
 * big-endian into length bytes.
 */
public final class l7_2 {

    public static byte[] g(int length, long value) {
        byte[] out = new byte[length];
        for (int i = length - 1; i >= 0; i--) {
            out[i] = (byte) value;
            value >>>= 8;
        }
        return out;
    }
}
