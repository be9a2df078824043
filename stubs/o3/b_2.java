package o3;

import com.facebook.crypto.cipher.NativeGCMCipher;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for Conceal's cipher output stream (minified; Conceal is not served): encrypts what is
 * written into the wrapped stream; close() adds the GCM tag and closes it.
 */
public final class b_2 extends OutputStream {

    private final OutputStream out;
    private final NativeGCMCipher cipher;

    public b_2(OutputStream out, NativeGCMCipher cipher) {
        this.out = out;
        this.cipher = cipher;
    }

    @Override
    public void write(int b) throws IOException {
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] data, int offset, int length) throws IOException {
        out.write(cipher.update(data, offset, length));
    }

    @Override
    public void close() throws IOException {
        try {
            out.write(cipher.doFinal(new byte[0]));
        } catch (Exception e) {
            throw new IOException(e);
        } finally {
            out.close();
        }
    }
}
