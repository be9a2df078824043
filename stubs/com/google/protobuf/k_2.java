package com.google.protobuf;

import java.io.IOException;

/**
 * Minified name of protobuf's CodedInputStream, a stand-in (protobuf is not on the class path):
 * the bytes of one message (readAll), and a (checkLastTagWas), which accepts only the end of the
 * input.
 */
public abstract class k_2 {
    public abstract byte[] readAll() throws IOException;

    public void a(int tag) throws InvalidProtocolBufferException {
        if (tag != 0) {
            throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
        }
    }
}
