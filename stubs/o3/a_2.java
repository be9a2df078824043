package o3;

import com.facebook.crypto.cipher.NativeGCMCipher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for Conceal's cipher input stream (minified; Conceal is not served): decrypts the rest
 * of the wrapped stream, whose last tagLength bytes are the GCM tag. The tag is checked before any
 * plain text is handed out, so a changed file fails with an IOException.
 */
public final class a_2 extends InputStream {

    private final InputStream in;
    private final NativeGCMCipher cipher;
    private byte[] plain;
    private int position;

    public a_2(InputStream in, NativeGCMCipher cipher, int tagLength) {
        this.in = in;
        this.cipher = cipher;
    }

    private void decrypt() throws IOException {
        if (plain != null) {
            return;
        }
        ByteArrayOutputStream rest = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            rest.write(buffer, 0, read);
        }
        try {
            plain = cipher.doFinal(rest.toByteArray());
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        decrypt();
        if (position >= plain.length) {
            return -1;
        }
        int count = Math.min(length, plain.length - position);
        System.arraycopy(plain, position, buffer, offset, count);
        position += count;
        return count;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
