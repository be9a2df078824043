package com.google.protobuf;

import java.io.IOException;

/**
 * Minified name of protobuf's AbstractParser, a stand-in (protobuf is not on the class path): a
 * (parsePartialFrom) reads a message from an input with an extension registry, b being the empty
 * registry. A subclass turns the bytes into its message (parse).
 */
public abstract class y_2 implements y0_2 {
    public static final Object b = new Object();

    public z_2 a(k_2 input, Object extensionRegistry) throws InvalidProtocolBufferException {
        try {
            return parse(input.readAll());
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }

    protected abstract z_2 parse(byte[] bytes) throws InvalidProtocolBufferException;
}
