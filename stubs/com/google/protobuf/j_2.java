package com.google.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Minified name of protobuf's stream decoder, a stand-in (protobuf is not on the class path): reads a stream to its end. */
public final class j_2 extends k_2 {
    private final InputStream stream;

    public j_2(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public byte[] readAll() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = stream.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
