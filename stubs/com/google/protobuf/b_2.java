package com.google.protobuf;

/** Minified name of protobuf's AbstractMessageLite, a stand-in (protobuf is not on the class path): c gives the message's bytes. */
public abstract class b_2 {
    public abstract byte[] c();
}
