package com.google.protobuf;

/** Minified name of protobuf's Internal, a stand-in (protobuf is not on the class path): c is the empty byte array. */
public final class e0_2 {
    public static final byte[] c = new byte[0];

    private e0_2() {
    }
}
