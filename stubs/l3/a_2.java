package l3;

import com.facebook.crypto.CryptoConfig;
import com.facebook.crypto.cipher.NativeGCMCipher;

import java.io.IOException;
import java.io.OutputStream;
import java.security.SecureRandom;

/**
 * Stand-in for Conceal's Crypto and its GCM algorithm, which R8 merged into this one class
 * (Conceal is not served). Built with a key chain and the crypto library it is the Crypto, and c
 * is its algorithm: an a_2 whose a is the library, b the key chain and c the CryptoConfig.
 * a(stream, entity) writes the file header (version 1, cipher id, IV) and returns the stream that
 * encrypts what follows with AES/GCM, the header bytes and the entity's bytes as associated data.
 */
public final class a_2 {

    public final com.facebook.crypto.util.b_2 a;
    public final n.a_2 b;
    public final Object c;

    public a_2(n.a_2 keyChain, com.facebook.crypto.util.b_2 library) {
        this.a = library;
        this.b = keyChain;
        this.c = new a_2(library, keyChain, CryptoConfig.KEY_256);
    }

    private a_2(com.facebook.crypto.util.b_2 library, n.a_2 keyChain, CryptoConfig config) {
        this.a = library;
        this.b = keyChain;
        this.c = config;
    }

    public final o3.b_2 a(OutputStream stream, b_2 entity) throws IOException {
        a_2 algorithm = (a_2) this.c;
        CryptoConfig config = (CryptoConfig) algorithm.c;
        byte[] iv = new byte[config.w];
        new SecureRandom().nextBytes(iv);
        NativeGCMCipher cipher = new NativeGCMCipher(algorithm.a);
        try {
            cipher.encryptInit(algorithm.b.h(), iv);
        } catch (Exception e) {
            throw new IOException(e);
        }
        byte[] header = {1, config.s};
        stream.write(header);
        stream.write(iv);
        cipher.i(1, new byte[]{header[0]});
        cipher.i(1, new byte[]{header[1]});
        cipher.i(entity.a.length, entity.a);
        return new o3.b_2(stream, cipher);
    }
}
