package util;

import java.nio.ByteBuffer;

/** Name in the code for Glide's ByteBufferUtil.rewind (newer than the Glide served here): moves the buffer back to its start. */
public final class ByteBufferUtil {
    private ByteBufferUtil() {
    }

    public static ByteBuffer rewind(ByteBuffer buffer) {
        buffer.position(0);
        return buffer;
    }
}
