/*
 * Prepares two AES/GCM ciphers and opens the AndroidKeyStore for later use. Cipher creation
 * failures propagate unchecked; keystore failures are only logged. If the keystore instance cannot
 * be obtained, keyStore stays null, so later users must handle that.
 */
package security;

import java.nio.charset.Charset;
import java.security.KeyStore;

import javax.crypto.Cipher;

import logging.ErrorLogger;
import logging.Logger;

public final class KeystoreCipher implements CryptoProvider {

    public final Charset charset;
    public final Cipher encryptCipher;
    public final Cipher decryptCipher;
    public final KeyStore keyStore;

    public KeystoreCipher() {
        this.charset = kotlin.text.Charsets.UTF_8;

        try {
            // Both ciphers are created uninitialised; a key and mode must be set before use.
            this.encryptCipher = Cipher.getInstance("AES/GCM/NoPadding");
            this.decryptCipher = Cipher.getInstance("AES/GCM/NoPadding");

            KeyStore store = null;
            try {
                store = KeyStore.getInstance("AndroidKeyStore");
                if (store != null) {
                    store.load(null);
                }
            } catch (Exception e) {
                ErrorLogger.instance.getClass();
                Logger.logError();
            }
            this.keyStore = store;

        } catch (Throwable thrown) {
            // Checked errors from Cipher.getInstance leave the constructor unwrapped, without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
