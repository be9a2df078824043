package com.facebook.crypto;

/**
 * Stand-in for Conceal's CryptoConfig (Conceal is not served): the cipher settings the old
 * settings file is written with. s is the cipher id in the file header, v the key length, w the
 * IV length and x the GCM tag length, in bytes.
 */
public final class CryptoConfig {

    public static final CryptoConfig KEY_256 = new CryptoConfig((byte) 2, 32, 12, 16);

    public final byte s;
    public final int v;
    public final int w;
    public final int x;

    private CryptoConfig(byte cipherId, int keyLength, int ivLength, int tagLength) {
        this.s = cipherId;
        this.v = keyLength;
        this.w = ivLength;
        this.x = tagLength;
    }
}
