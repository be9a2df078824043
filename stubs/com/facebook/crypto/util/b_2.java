package com.facebook.crypto.util;

import com.facebook.crypto.exception.CryptoInitializationException;

import javax.crypto.Cipher;

/**
 * Stand-in for Conceal's native crypto library loader (minified; Conceal is not served and its
 * natives do not run here): the cipher is javax.crypto's AES/GCM, and a() checks that it is
 * there.
 */
public final class b_2 {

    public final void a() throws CryptoInitializationException {
        try {
            Cipher.getInstance("AES/GCM/NoPadding");
        } catch (Exception e) {
            throw new CryptoInitializationException(e);
        }
    }
}
