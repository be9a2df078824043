package com.google.protobuf;

import java.util.Arrays;

/**
 * Minified name of protobuf's array decoder, a stand-in (protobuf is not on the class path): reads
 * the first length bytes of an array; e (pushLimit) limits the bytes read.
 */
public final class i_2 extends k_2 {
    private final byte[] buffer;
    private int limit;

    public i_2(byte[] buffer, int length) {
        this.buffer = buffer;
        this.limit = length;
    }

    public int e(int byteLimit) throws InvalidProtocolBufferException {
        if (byteLimit < 0 || byteLimit > buffer.length) {
            throw new InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        int old = limit;
        limit = byteLimit;
        return old;
    }

    @Override
    public byte[] readAll() {
        return Arrays.copyOf(buffer, limit);
    }
}
