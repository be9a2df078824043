package com.bumptech.glide.load.resource.bitmap;

import java.io.IOException;

/**
 * Minified name of the reader Glide's DefaultImageHeaderParser reads image headers through (a
 * private interface there): k one unsigned byte, q a big-endian 16-bit value, s reads up to a count
 * of bytes into an array, c skips bytes. EndOfFileException is its end-of-stream error.
 */
public interface k_2 {
    short k() throws IOException;

    int q() throws IOException;

    int s(int length, byte[] array) throws IOException;

    long c(long count) throws IOException;

    /** Thrown when the stream ends before the value asked for. */
    final class EndOfFileException extends IOException {
        public EndOfFileException() {
            super("Unexpectedly reached end of a file");
        }
    }
}
