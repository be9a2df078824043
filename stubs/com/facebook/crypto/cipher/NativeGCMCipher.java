package com.facebook.crypto.cipher;

import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.util.b_2;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for Conceal's NativeGCMCipher (Conceal is not served and its natives do not run here):
 * AES/GCM on javax.crypto. b starts decryption and encryptInit encryption with a key and IV, i
 * adds associated data; update and doFinal run the cipher, doFinal checking or adding the tag.
 */
public final class NativeGCMCipher {

    private final b_2 library;
    private Cipher cipher;

    public NativeGCMCipher(b_2 library) {
        this.library = library;
    }

    public final void b(byte[] key, byte[] iv) throws CryptoInitializationException {
        init(Cipher.DECRYPT_MODE, key, iv);
    }

    public final void encryptInit(byte[] key, byte[] iv) throws CryptoInitializationException {
        init(Cipher.ENCRYPT_MODE, key, iv);
    }

    private void init(int mode, byte[] key, byte[] iv) throws CryptoInitializationException {
        library.a();
        try {
            cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        } catch (GeneralSecurityException e) {
            throw new CryptoInitializationException(e);
        }
    }

    public final void i(int length, byte[] data) {
        cipher.updateAAD(data, 0, length);
    }

    public final byte[] update(byte[] data, int offset, int length) {
        byte[] out = cipher.update(data, offset, length);
        return out == null ? new byte[0] : out;
    }

    public final byte[] doFinal(byte[] data) throws GeneralSecurityException {
        return cipher.doFinal(data);
    }
}
